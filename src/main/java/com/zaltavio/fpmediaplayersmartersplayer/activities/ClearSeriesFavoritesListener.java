/*
 * Confirm action for the series favourites screen. It clears the shared cached categories, empties
 * seriesList and then calls loadData.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;

class ClearSeriesFavoritesListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    ClearSeriesFavoritesListener(FavSeriesSubCatActivity seriesSubCatActivity) {
        activity = seriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The cache and the list are both emptied first, so loadData runs with no cached
        // categories and an empty seriesList.
        CacheManager.getInstance().setCategories(null);
        activity.seriesList.clear();
        activity.loadData();
    }
}
