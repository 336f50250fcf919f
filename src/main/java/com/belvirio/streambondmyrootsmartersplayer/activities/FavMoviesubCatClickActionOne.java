/*
 * ButterKnife debounced click listener holding the favourite-movies binding and activity. Each
 * accepted click is routed to the activity's onclick, which decides by the view what to do.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMoviesubCatClickActionOne extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionOne(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
