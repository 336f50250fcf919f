/*
 * Forwards a series detail click to the activity's onclick with the clicked view, once
 * ButterKnife's debounce lets it through.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListenerK extends DebouncingOnClickListener {
  final NewSeriesDetailActivity_ViewBinding binding;
  final NewSeriesDetailActivity activity;

  SeriesDetailClickListenerK(NewSeriesDetailActivity_ViewBinding binding,
      NewSeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps before the debounce resets are dropped, so onclick runs once per accepted tap.
    activity.onclick(view);
  }
}
