/*
 * Debounced click listener that forwards taps to EpisodeDetailActivity.onclick; the ButterKnife
 * superclass ignores repeat clicks until its posted re-enable runs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailTapListener extends DebouncingOnClickListener {

  final EpisodeDetailActivity activity;
  final EpisodeDetailActivity_ViewBinding binding;

  EpisodeDetailTapListener(final EpisodeDetailActivity_ViewBinding binding, final EpisodeDetailActivity episodeDetailActivity) {
    this.binding = binding;
    this.activity = episodeDetailActivity;
  }

  @Override
  public void doClick(View view) {
    // Passes the view unchanged, so onclick can tell which view was tapped.
    this.activity.onclick(view);
  }
}
