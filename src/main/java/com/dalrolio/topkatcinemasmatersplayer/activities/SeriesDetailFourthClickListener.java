/*
 * Forwards debounced clicks on the series detail screen to the activity's onclick handler, the
 * same method its five sibling listeners call.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SeriesDetailFourthClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SeriesDetailActivity_ViewBinding binding;

  final SeriesDetailActivity activity;

  SeriesDetailFourthClickListener(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed over unchanged, so onclick receives the exact widget.
    activity.onclick(view);
  }
}
