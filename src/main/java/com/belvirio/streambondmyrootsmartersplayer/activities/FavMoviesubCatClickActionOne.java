package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder bound by the view binding; the activity's onclick decides by view
 * which action runs.
 */
class FavMoviesubCatClickActionOne extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionOne(FavMoviesubCatActivity_ViewBinding paramFavMoviesubCatActivity_ViewBinding, FavMoviesubCatActivity paramFavMoviesubCatActivity) {
    this.binding = paramFavMoviesubCatActivity_ViewBinding;
    this.activity = paramFavMoviesubCatActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onclick(paramView);
  }
}
