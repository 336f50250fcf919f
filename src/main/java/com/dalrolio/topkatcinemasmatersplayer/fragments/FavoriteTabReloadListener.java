/*
 * Click handler that switches the favourites tab to its series list through the fragment's
 * showFavoriteSeries.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

class FavoriteTabReloadListener implements View.OnClickListener {
  final FavoriteTabFragment fragment;
  
  FavoriteTabReloadListener(FavoriteTabFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onClick(View view) { this.fragment.showFavoriteSeries(); }
}
