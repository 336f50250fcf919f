/*
 * Passes debounced clicks from views bound by NewEpisodeDetailActivity_ViewBinding to
 * NewEpisodeDetailActivity.onclick.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewEpisodeDetailClickListener2 extends DebouncingOnClickListener {
   final NewEpisodeDetailActivity_ViewBinding viewBinding;
   final NewEpisodeDetailActivity activity;

   NewEpisodeDetailClickListener2(NewEpisodeDetailActivity_ViewBinding binding, NewEpisodeDetailActivity activity) {
      super();
      this.viewBinding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // DebouncingOnClickListener invokes this only for accepted clicks; the view reaches onclick
      // exactly as it was clicked.
      this.activity.onclick(view);
   }
}
