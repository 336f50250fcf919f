/*
 * Forwards a click on a view bound for the episode detail screen to EpisodeDetailActivity.onclick,
 * which decides what the view does.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailClickListener3 extends DebouncingOnClickListener {
  final EpisodeDetailActivity_ViewBinding binding;

  final EpisodeDetailActivity activity;

  EpisodeDetailClickListener3(EpisodeDetailActivity_ViewBinding binding,
      EpisodeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The inherited onClick calls this only when ButterKnife's debounce allows it, so a burst of
   * rapid taps reaches the activity once.
   */
  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
