/*
 * Dialog button handler that empties the shared category cache and the activity's series list,
 * then has the activity start loading again.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;

class ClearSeriesFavoritesListener implements DialogInterface.OnClickListener {
  final FavSeriesSubCatActivity activity;

  ClearSeriesFavoritesListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
    this.activity = favSeriesSubCatActivity;
  }


  @Override
  public void onClick(DialogInterface dialog, int which) {

    CategoryCache.getInstance().setItems(null);
    this.activity.seriesList.clear();
    // Called after both clears, so loading begins from an empty list and a null cache.
    this.activity.startLoading();
  }
}
