/*
 * Butter Knife debouncing listener whose doClick calls the subcategory activity's onclick with the
 * clicked view; rapid repeat clicks are filtered by the base class.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class SeriesSubcategoryClickListenerC extends butterknife.internal.DebouncingOnClickListener {
  final SeriesSubcategoryActivity_ViewBinding binding;
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryClickListenerC(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
