/*
 * Series subcategory click relay that sends a debounced click from its bound view to
 * SeriesSubcategoryActivity.onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickListener10 extends DebouncingOnClickListener {
  final SeriesSubcategoryActivity_ViewBinding binding;

  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryClickListener10(SeriesSubcategoryActivity_ViewBinding binding,
      SeriesSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view itself is passed along, letting the single onclick method tell which bound view
   * fired. No other state is read.
   */
  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
