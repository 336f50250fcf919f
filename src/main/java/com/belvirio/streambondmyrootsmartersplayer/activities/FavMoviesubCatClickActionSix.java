/*
 * ButterKnife debounced click listener built with the favourite-movies binding and activity.
 * Clicks that pass the base class debounce reach the activity's onclick together with the clicked
 * view.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMoviesubCatClickActionSix extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionSix(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
