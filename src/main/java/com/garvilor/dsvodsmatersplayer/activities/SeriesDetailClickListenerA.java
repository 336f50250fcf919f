/*
 * Debouncing click listener that passes each click let through by Butter Knife's
 * DebouncingOnClickListener to SeriesDetailActivity.onclick, handing over the clicked view
 * unchanged.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class SeriesDetailClickListenerA extends butterknife.internal.DebouncingOnClickListener {
  final SeriesDetailActivity_ViewBinding binding;
  final SeriesDetailActivity activity;

  SeriesDetailClickListenerA(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
