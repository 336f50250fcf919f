/*
 * Debounced click listener for NewSeriesDetailActivity: ButterKnife's base class drops repeat
 * clicks arriving in quick succession, and each accepted click passes its view to the activity's
 * onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesClickListener4 extends DebouncingOnClickListener {
  final NewSeriesDetailActivity_ViewBinding binding;

  final NewSeriesDetailActivity activity;

  SeriesClickListener4(NewSeriesDetailActivity_ViewBinding binding,
      NewSeriesDetailActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
