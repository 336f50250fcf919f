/*
 * Dialog button handler for the favourite-series screen. It drops the shared category cache,
 * empties the activity's seriesList and calls loadData to rebuild the screen.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;

class ClearSeriesFavoritesListener implements DialogInterface.OnClickListener {
  final FavSeriesSubCatActivity activity;

  ClearSeriesFavoritesListener(FavSeriesSubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The cache is set to null before loadData so that the reload does not begin from the old
    // cached categories.
    CategoryCacheManager.getInstance().setCategories(null);
    this.activity.seriesList.clear();
    this.activity.loadData();
  }
}
