package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.CacheManager;

class ClearFavoritesClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearFavoritesClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // Both the shared favourites cache and the local list are emptied, so loadFavourites
        // cannot reuse stale entries.
        CacheManager.FavouritesCache.getInstance().setItems(null);
        activity.movies.clear();
        activity.loadFavourites();
    }

}
