/*
 * Debounced click handler for the series subcategory screen. After the base class accepts a click,
 * it forwards the clicked view to the activity's onclick method, which picks the action by view.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickListener13 extends DebouncingOnClickListener {
  final SeriesSubcategoryActivity_ViewBinding binding;
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryClickListener13(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
