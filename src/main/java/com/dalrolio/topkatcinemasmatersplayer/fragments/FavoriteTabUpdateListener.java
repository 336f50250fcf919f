/*
 * Click handler that switches the favourites tab to its movie list through the fragment's
 * showFavoriteMovies.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

class FavoriteTabUpdateListener implements View.OnClickListener {
  final FavoriteTabFragment fragment;
  
  FavoriteTabUpdateListener(FavoriteTabFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onClick(View view) { this.fragment.showFavoriteMovies(); }
}
