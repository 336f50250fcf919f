/*
 * Debounced click listener forwarding taps to NewSeriesDetailActivity.onclick; the ButterKnife
 * superclass drops repeat clicks until its posted re-enable runs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSeriesDetailTapListener extends DebouncingOnClickListener {

  final NewSeriesDetailActivity activity;
  final NewSeriesDetailActivity_ViewBinding binding;

  NewSeriesDetailTapListener(final NewSeriesDetailActivity_ViewBinding binding, final NewSeriesDetailActivity newSeriesDetailActivity) {
    this.binding = binding;
    this.activity = newSeriesDetailActivity;
  }

  @Override
  public void doClick(View view) {
    // Passes the view unchanged, so onclick can tell which view was tapped.
    activity.onclick(view);
  }
}
