/*
 * Another series detail click relay, which forwards a debounced click on its bound view to
 * SeriesDetailActivity.onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener62 extends DebouncingOnClickListener {
  final SeriesDetailActivity_ViewBinding binding;

  final SeriesDetailActivity activity;

  SeriesDetailClickListener62(SeriesDetailActivity_ViewBinding binding,
      SeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The shared onclick handler receives the view, so this listener stays the same no matter which
   * view it is bound to.
   */
  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
