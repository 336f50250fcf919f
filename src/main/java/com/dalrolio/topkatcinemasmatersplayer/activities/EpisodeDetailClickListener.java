/*
 * Forwards debounced clicks on the episode detail screen to the activity's single onclick handler.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class EpisodeDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EpisodeDetailActivity_ViewBinding binding;

  final EpisodeDetailActivity activity;

  EpisodeDetailClickListener(EpisodeDetailActivity_ViewBinding binding, EpisodeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view itself is passed on, so onclick receives the exact widget that was tapped.
    activity.onclick(view);
  }
}
