/*
 * Dialog button handler that drops the shared CategoryCache items and empties the activity's
 * movies list, then has the activity run loadFavourites to fill the screen again.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;

class ClearMoviesDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearMoviesDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        CategoryCache.getInstance().setItems(null);
        activity.movies.clear();
        activity.loadFavourites();
    }
}
