/*
 * Dialog button handler for the favourite series screen. It resets the shared category cache in
 * CacheRefreshNotifier, then empties the fragment's seriesList, then calls refreshSeries, in that
 * order.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;

/**
 * Dialog click listener that clears the favourite series list and reloads it.
 */
class ClearFavoriteSeriesClickListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    ClearFavoriteSeriesClickListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CacheRefreshNotifier.getInstance().saveCategories(null);
        fragment.seriesList.clear();
        fragment.refreshSeries();
    }
}
