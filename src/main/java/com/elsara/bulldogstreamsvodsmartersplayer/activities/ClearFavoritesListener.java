/*
 * Dialog button listener for FavMoviesubCatActivity that reaches into the activity's movies list
 * and its loadFavouriteMovies method, so both must stay visible within this package.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;

// Clears the cached and shown list, then reloads it.
class ClearFavoritesListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearFavoritesListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Order matters: the shared store and the shown list are both emptied before
        // loadFavouriteMovies is called.
        FavoriteListStore.getInstance().setItems(null);
        activity.movies.clear();
        activity.loadFavouriteMovies();
    }
}
