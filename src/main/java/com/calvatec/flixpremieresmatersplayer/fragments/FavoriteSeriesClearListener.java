/*
 * Handles a dialog button by emptying the shared category cache and the fragment's series list,
 * then asks the fragment to reload.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;

class FavoriteSeriesClearListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment favoriteSeriesFragment;

    FavoriteSeriesClearListener(FavoriteSeriesFragment favoriteSeriesFragment) {
        this.favoriteSeriesFragment = favoriteSeriesFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CategoryCache.getInstance().setItems(null);
        // The list is emptied before reloadSeries runs, so the reload starts from an empty list.
        favoriteSeriesFragment.seriesList.clear();
        favoriteSeriesFragment.reloadSeries();
    }
}
