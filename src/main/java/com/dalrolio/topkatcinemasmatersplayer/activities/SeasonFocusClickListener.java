/*
 * Hands a season focus click, after ButterKnife's debounce, to the series detail activity's
 * onclick along with the clicked view.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeasonFocusClickListener extends DebouncingOnClickListener {
  final NewSeriesDetailActivity_ViewBinding binding;
  final NewSeriesDetailActivity activity;

  SeasonFocusClickListener(NewSeriesDetailActivity_ViewBinding binding,
      NewSeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Taps inside the debounce window never reach here.
    activity.onclick(view);
  }
}
