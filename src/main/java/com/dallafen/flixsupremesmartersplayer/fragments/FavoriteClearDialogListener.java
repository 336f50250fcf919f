/*
 * Confirms clearing favorites. It empties the SeriesCache singleton's items, clears the fragment's
 * favorites list, and then reloads the fragment's display.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.content.DialogInterface;


class FavoriteClearDialogListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteClearDialogListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SeriesCache.getInstance().setItems(null);
        fragment.favorites.clear();
        // The reload comes after both clears, so the redraw starts from an empty list.
        fragment.reloadFavorites();
    }
}
