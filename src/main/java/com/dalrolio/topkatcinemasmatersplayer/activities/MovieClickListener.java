/*
 * Sends a series detail click through ButterKnife's debounce to the activity's onclick, handing
 * over the clicked view.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieClickListener extends DebouncingOnClickListener {
  final NewSeriesDetailActivity_ViewBinding binding;
  final NewSeriesDetailActivity activity;

  MovieClickListener(NewSeriesDetailActivity_ViewBinding binding,
      NewSeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A burst of taps yields one doClick, so onclick is not triggered twice.
    activity.onclick(view);
  }
}
