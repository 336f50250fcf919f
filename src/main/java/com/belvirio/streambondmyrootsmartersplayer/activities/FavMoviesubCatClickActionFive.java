package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's onclick, which must tell targets apart by view id.
 */
class FavMoviesubCatClickActionFive extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionFive(FavMoviesubCatActivity_ViewBinding paramFavMoviesubCatActivity_ViewBinding, FavMoviesubCatActivity paramFavMoviesubCatActivity) {
    this.binding = paramFavMoviesubCatActivity_ViewBinding;
    this.activity = paramFavMoviesubCatActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onclick(paramView);
  }
}
