/*
 * Hands a bound view's click, with that view, to SeriesSubcategoryActivity.onclick.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickHandler14 extends DebouncingOnClickListener {
  final SeriesSubcategoryActivity_ViewBinding binding;

  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryClickHandler14(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base runs this only while clicks are enabled, so a quick double tap triggers
   * onclick once.
   */
  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
