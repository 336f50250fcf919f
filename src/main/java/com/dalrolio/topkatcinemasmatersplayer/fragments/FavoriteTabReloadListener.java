package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

/**
 * Switches the favourites tab to the series list.
 */
class FavoriteTabReloadListener implements View.OnClickListener {
  final FavoriteTabFragment fragment;
  
  FavoriteTabReloadListener(FavoriteTabFragment paramFavoriteTabFragment) { this.fragment = paramFavoriteTabFragment; }
  
  @Override
  public void onClick(View paramView) { this.fragment.showFavoriteSeries(); }
}
