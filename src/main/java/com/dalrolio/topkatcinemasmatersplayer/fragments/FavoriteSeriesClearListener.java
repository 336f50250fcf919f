/*
 * Confirm handler that clears favourites. It empties the shared CategoryCache and the fragment's
 * series list, then redraws.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;

class FavoriteSeriesClearListener implements DialogInterface.OnClickListener {
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClearListener(FavoriteSeriesFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    CategoryCache.getInstance().setItems(null);
    // The list must be emptied before refreshFavorites, so the redraw finds no items.
    this.fragment.series.clear();
    this.fragment.refreshFavorites();
  }
}
