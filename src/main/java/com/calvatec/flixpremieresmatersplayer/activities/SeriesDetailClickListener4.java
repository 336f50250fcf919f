/*
 * Debounced click handler for the series detail screen. Each accepted click hands its view to the
 * activity's onclick method, which chooses the action by comparing the view.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener4 extends DebouncingOnClickListener {
  final SeriesDetailActivity_ViewBinding binding;
  final SeriesDetailActivity activity;

  SeriesDetailClickListener4(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
