/*
 * Sends debounced clicks from views bound by NewEpisodeDetailActivity_ViewBinding on to
 * NewEpisodeDetailActivity.onclick.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewEpisodeDetailClickListener1 extends DebouncingOnClickListener {
   final NewEpisodeDetailActivity_ViewBinding viewBinding;
   final NewEpisodeDetailActivity activity;

   NewEpisodeDetailClickListener1(NewEpisodeDetailActivity_ViewBinding binding, NewEpisodeDetailActivity activity) {
      super();
      this.viewBinding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // Runs only for clicks the debouncing base class lets through, handing the clicked view to
      // onclick unchanged.
      this.activity.onclick(view);
   }
}
