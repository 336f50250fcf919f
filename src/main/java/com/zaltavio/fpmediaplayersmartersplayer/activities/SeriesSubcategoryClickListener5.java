/*
 * Relays a click on a SeriesSubcategoryActivity view to the activity's shared onclick handler,
 * passing the clicked view, after the ButterKnife base class drops rapid repeat clicks.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class SeriesSubcategoryClickListener5 extends butterknife.internal.DebouncingOnClickListener {
  final SeriesSubcategoryActivity_ViewBinding binding;

  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryClickListener5(final SeriesSubcategoryActivity_ViewBinding binding,
      final SeriesSubcategoryActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
