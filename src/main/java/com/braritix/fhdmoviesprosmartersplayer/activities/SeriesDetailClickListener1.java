package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that forwards each debounced click to the activity's onclick, so rapid repeat
 * taps within the debounce window reach it only once.
 */
class SeriesDetailClickListener1 extends DebouncingOnClickListener {
  final SeriesDetailActivity_ViewBinding binding;

  final SeriesDetailActivity activity;

  SeriesDetailClickListener1(SeriesDetailActivity_ViewBinding paramSeriesDetailActivity_ViewBinding, SeriesDetailActivity paramSeriesDetailActivity) {
    this.binding = paramSeriesDetailActivity_ViewBinding;
    this.activity = paramSeriesDetailActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The binding field is kept but unused here; all routing by view id happens inside onclick.
    this.activity.onclick(paramView);
  }
}
