/*
 * Handles a dialog button that clears favorites: it empties the shared holder and the activity's
 * movies list, then has the activity reload favorites from that empty state.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

class FavMoviesClearListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    FavMoviesClearListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FavoriteListHolder.getInstance().setFavorites(null);
        this.activity.movies.clear();
        this.activity.loadFavorites();
    }
}
