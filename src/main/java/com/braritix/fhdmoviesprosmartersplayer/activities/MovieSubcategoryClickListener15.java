/*
 * Click listener for the movie subcategory screen that relays taps, once debounced, to
 * MovieSubcategoryActivity.onclick.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickListener15 extends DebouncingOnClickListener {
  final MovieSubcategoryActivity_ViewBinding binding;
  final MovieSubcategoryActivity activity;

  MovieSubcategoryClickListener15(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Receives the same View the user tapped.
    activity.onclick(view);
  }
}
