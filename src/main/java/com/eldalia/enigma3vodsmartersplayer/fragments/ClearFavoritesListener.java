package com.eldalia.enigma3vodsmartersplayer.fragments;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.DataStore;

/**
 * Dialog confirm handler that empties the favourite series cache and the fragment's series list, then
 * reloads the view.
 */
class ClearFavoritesListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment fragment;

    ClearFavoritesListener(FavoriteSeriesFragment favoriteSeriesFragment) {
        this.fragment = favoriteSeriesFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Clearing the cache first makes the reload fetch fresh categories instead of reusing the
        // old ones.
        DataStore.getInstance().setItems(null);
        this.fragment.seriesList.clear();
        this.fragment.reload();
    }
}
