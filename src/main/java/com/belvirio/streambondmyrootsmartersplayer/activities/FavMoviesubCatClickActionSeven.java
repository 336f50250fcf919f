/*
 * ButterKnife debounced click listener for the favourite-movies screen. doClick forwards the
 * clicked view to the activity's onclick, so one activity method serves every bound view.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMoviesubCatClickActionSeven extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionSeven(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
