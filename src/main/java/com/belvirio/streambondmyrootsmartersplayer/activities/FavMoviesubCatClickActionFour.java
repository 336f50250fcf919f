package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other favourite movie click actions, one instance per bound view.
 */
class FavMoviesubCatClickActionFour extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;

  final FavMoviesubCatActivity activity;

  FavMoviesubCatClickActionFour(FavMoviesubCatActivity_ViewBinding paramFavMoviesubCatActivity_ViewBinding, FavMoviesubCatActivity paramFavMoviesubCatActivity) {
    this.binding = paramFavMoviesubCatActivity_ViewBinding;
    this.activity = paramFavMoviesubCatActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onclick(paramView);
  }
}
