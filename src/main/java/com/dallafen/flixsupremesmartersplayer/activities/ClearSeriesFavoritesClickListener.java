package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.CacheManager;

class ClearSeriesFavoritesClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    ClearSeriesFavoritesClickListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // The cache is cleared before the local list so that loadData rebuilds from a fresh
        // source.
        CacheManager.FavouritesCache.getInstance().setItems(null);
        activity.seriesList.clear();
        activity.loadData();
    }

}
