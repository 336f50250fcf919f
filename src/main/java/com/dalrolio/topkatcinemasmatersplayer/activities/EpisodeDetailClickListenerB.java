/*
 * Passes an episode detail click through ButterKnife's debounce to the episode detail activity's
 * onclick, handing over the clicked view.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailClickListenerB extends DebouncingOnClickListener {
  final NewEpisodeDetailActivity_ViewBinding binding;
  final NewEpisodeDetailActivity activity;

  EpisodeDetailClickListenerB(NewEpisodeDetailActivity_ViewBinding binding,
      NewEpisodeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that pass the debounce arrive here, so rapid taps trigger onclick once.
    activity.onclick(view);
  }
}
