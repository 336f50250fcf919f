/*
 * Dialog button handler that empties the shared series list cache and the favourites screen's
 * list, then has that screen load its favourites again.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;

class ClearFavoritesClickListener implements DialogInterface.OnClickListener {

    final FavMoviesubCatActivity activity;

    ClearFavoritesClickListener(FavMoviesubCatActivity favMoviesubCatActivity) {
        activity = favMoviesubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        SeriesListStore.getInstance().setItems(null);
        activity.favouriteMovies.clear();
        activity.loadFavouritesAsync();
    }
}
