/*
 * Resets the favourite-movies screen from a dialog: the shared FavoriteRemovedBus items are set to
 * null, the activity's movie list is emptied, then favourites are reloaded.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;

import android.content.DialogInterface;


class ClearFavoritesClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearFavoritesClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is not checked, so any button wired to this listener performs the reset.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        FavoriteRemovedBus.getInstance().setItems(null);
        activity.movies.clear();
        activity.loadFavourites();
    }

}
