/*
 * Dialog button handler that empties the favourite series: it sets the shared FavoriteSeriesCache
 * items to null, clears the fragment's series list, then asks the fragment to start loading again.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;

class FavoriteSeriesClearListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClearListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FavoriteSeriesCache.getInstance().setItems(null);
        fragment.series.clear();
        fragment.startLoading();
    }
}
