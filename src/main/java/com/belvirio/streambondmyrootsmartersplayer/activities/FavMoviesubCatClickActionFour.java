/*
 * ButterKnife debounced click listener for the favourite-movies screen. Rapid repeat clicks are
 * filtered by the base class, and doClick passes the view on to the activity's shared onclick
 * method.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMoviesubCatClickActionFour extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionFour(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
