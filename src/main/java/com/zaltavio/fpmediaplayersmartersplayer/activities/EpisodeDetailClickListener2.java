/*
 * Forwards a click on a bound view to NewEpisodeDetailActivity.onclick, passing the clicked view
 * through unchanged; the ButterKnife debouncing base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailClickListener2 extends DebouncingOnClickListener {
   final NewEpisodeDetailActivity_ViewBinding binding;
   final NewEpisodeDetailActivity activity;

   EpisodeDetailClickListener2(NewEpisodeDetailActivity_ViewBinding binding, NewEpisodeDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onclick(view);
   }
}
