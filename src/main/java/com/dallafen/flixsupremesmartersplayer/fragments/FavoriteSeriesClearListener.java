/*
 * Dialog button handler that empties the favorite series: it nulls the items in the shared bus
 * singleton, clears the fragment's list, and then asks the fragment to reload.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;

final class FavoriteSeriesClearListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClearListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FavoriteRemovedBus.getInstance().setItems(null);
        fragment.favorites.clear();
        fragment.reloadFavorites();

    }
}
