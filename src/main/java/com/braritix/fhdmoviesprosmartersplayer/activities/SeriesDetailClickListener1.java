/*
 * Passes a debounced view click to SeriesDetailActivity.onclick along with the clicked view.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener1 extends DebouncingOnClickListener {
  final SeriesDetailActivity_ViewBinding binding;

  final SeriesDetailActivity activity;

  SeriesDetailClickListener1(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base calls this only while clicks are enabled, so a second tap that arrives
   * before the first is handled is dropped.
   */
  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
