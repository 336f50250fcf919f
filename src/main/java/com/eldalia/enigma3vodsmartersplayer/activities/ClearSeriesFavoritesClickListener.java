package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache;

/**
 * Flushes the category cache and reloads the favorite series list
 */
class ClearSeriesFavoritesClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    ClearSeriesFavoritesClickListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // Flush cache, clear the list and reload it
        CategoryCache.getInstance().setCategories(null);
        // Emptied after the cache flush, so the reload does not start from stale entries.
        this.activity.seriesList.clear();
        this.activity.loadData();
    }
}
