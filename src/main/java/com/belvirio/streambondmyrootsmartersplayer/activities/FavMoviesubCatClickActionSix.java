package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder; keeps the activity alive as long as the bound view holds this listener.
 */
class FavMoviesubCatClickActionSix extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionSix(FavMoviesubCatActivity_ViewBinding paramFavMoviesubCatActivity_ViewBinding, FavMoviesubCatActivity paramFavMoviesubCatActivity) {
    this.binding = paramFavMoviesubCatActivity_ViewBinding;
    this.activity = paramFavMoviesubCatActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onclick(paramView);
  }
}
