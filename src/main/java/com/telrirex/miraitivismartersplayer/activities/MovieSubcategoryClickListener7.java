/*
 * Sends clicks on its MovieSubcategoryActivity_ViewBinding view to
 * MovieSubcategoryActivity.onclick. The inherited ButterKnife debouncing discards fast repeat
 * clicks before doClick runs.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class MovieSubcategoryClickListener7 extends butterknife.internal.DebouncingOnClickListener {
  final MovieSubcategoryActivity_ViewBinding binding;

  final MovieSubcategoryActivity activity;

  MovieSubcategoryClickListener7(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
