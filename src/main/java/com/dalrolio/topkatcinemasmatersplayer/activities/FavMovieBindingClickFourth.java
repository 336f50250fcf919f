package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that passes the view to the activity's shared onclick handler, which
 * branches on the view itself.
 */
class FavMovieBindingClickFourth extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;
  final FavMoviesubCatActivity activity;

  FavMovieBindingClickFourth(FavMoviesubCatActivity_ViewBinding favmoviesubcatactivity_viewbinding, FavMoviesubCatActivity favmoviesubcatactivity) {
    binding = favmoviesubcatactivity_viewbinding;
    this.activity = favmoviesubcatactivity;

  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
