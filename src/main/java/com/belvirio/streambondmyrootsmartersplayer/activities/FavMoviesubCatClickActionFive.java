/*
 * ButterKnife debounced click listener built from a view binding and its favourite-movies
 * activity. doClick hands the clicked view to the activity's onclick, which picks the action from
 * that view.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMoviesubCatClickActionFive extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionFive(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
