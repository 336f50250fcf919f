/*
 * Forwards debounced clicks on the series subcategory screen to the activity's onclick handler,
 * which all the numbered click listeners share.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SeriesSubcategoryEleventhClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SeriesSubcategoryActivity_ViewBinding binding;

  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryEleventhClickListener(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed over unchanged, so onclick receives the exact widget.
    activity.onclick(view);
  }
}
