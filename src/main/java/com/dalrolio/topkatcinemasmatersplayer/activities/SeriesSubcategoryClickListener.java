/*
 * Forwards a bound view's clicks to SeriesSubcategoryActivity.onclick, passing the view itself;
 * Butter Knife's debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SeriesSubcategoryClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SeriesSubcategoryActivity_ViewBinding binding;

  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryClickListener(SeriesSubcategoryActivity_ViewBinding binding,
      SeriesSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
