/*
 * Forwards a series detail click to the activity's onclick with the clicked view, after
 * ButterKnife's debounce has let it through.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPlaylistClickListener extends DebouncingOnClickListener {
  final NewSeriesDetailActivity_ViewBinding binding;
  final NewSeriesDetailActivity activity;

  AddPlaylistClickListener(NewSeriesDetailActivity_ViewBinding binding,
      NewSeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Quick repeated taps are dropped by the base class, so onclick sees one call per accepted
    // tap.
    activity.onclick(view);
  }
}
