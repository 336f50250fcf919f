/*
 * Routes debounced clicks from views bound by EpisodeDetailActivity_ViewBinding to
 * EpisodeDetailActivity.onclick.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeClickListener extends DebouncingOnClickListener {
   final EpisodeDetailActivity_ViewBinding viewBinding;
   final EpisodeDetailActivity activity;

   EpisodeClickListener(EpisodeDetailActivity_ViewBinding binding, EpisodeDetailActivity activity) {
      super();
      this.viewBinding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // Reached only for clicks the debouncing base class accepts; the view goes on unchanged to
      // onclick.
      this.activity.onclick(view);
   }
}
