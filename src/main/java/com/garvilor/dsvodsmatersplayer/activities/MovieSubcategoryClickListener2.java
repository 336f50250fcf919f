/*
 * Routes a debounced click to MovieSubcategoryActivity.onclick with the clicked view, so this view
 * shares the activity's one click handler with the other bound views.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class MovieSubcategoryClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final MovieSubcategoryActivity_ViewBinding binding;

  final MovieSubcategoryActivity activity;

  MovieSubcategoryClickListener2(MovieSubcategoryActivity_ViewBinding binding,
      MovieSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
