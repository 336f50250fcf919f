/*
 * Debounced click listener that forwards taps to SeriesDetailActivity.onclick; the ButterKnife
 * superclass ignores repeat clicks until its posted re-enable runs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailTapListener extends DebouncingOnClickListener {

  final SeriesDetailActivity activity;
  final SeriesDetailActivity_ViewBinding binding;

  SeriesDetailTapListener(final SeriesDetailActivity_ViewBinding binding, final SeriesDetailActivity seriesDetailActivity) {
    this.binding = binding;
    this.activity = seriesDetailActivity;
  }

  @Override
  public void doClick(View view) {
    // Passes the view unchanged, so onclick can tell which view was tapped.
    activity.onclick(view);
  }

}
