/*
 * Confirm action for the movie favourites screen. It drops the shared cached categories, empties
 * the activity's movie list, then reloads the movies.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;

class ClearFavoritesConfirmListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearFavoritesConfirmListener(FavMoviesubCatActivity moviesubCatActivity) {
        activity = moviesubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Order matters here: the cache and the list are both emptied before loadMovies runs, so
        // the reload starts with neither.
        CacheManager.getInstance().setCategories(null);
        activity.movies.clear();
        activity.loadMovies();
    }
}
