/*
 * Clears the shared category cache and the fragment's series list when the dialog button is
 * pressed, then asks the favourite series fragment to reload its series.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.cache.CategoryCache;

class FavoriteSeriesClearListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClearListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CategoryCache.getInstance().setItems(null);
        fragment.movies.clear();
        fragment.reloadSeries();
    }
}
