package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

/**
 * Switches the favourites tab to the movie list.
 */
class FavoriteTabUpdateListener implements View.OnClickListener {
  final FavoriteTabFragment fragment;
  
  FavoriteTabUpdateListener(FavoriteTabFragment paramFavoriteTabFragment) { this.fragment = paramFavoriteTabFragment; }
  
  @Override
  public void onClick(View paramView) { this.fragment.showFavoriteMovies(); }
}
