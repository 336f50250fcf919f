/*
 * Dialog click handler tied to one FavMoviesubCatActivity: it empties the shared MovieCache and
 * the activity's movieList, then calls loadMovies. The cache is emptied before the load, so the
 * load cannot pick up the old cached list.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.cache.MovieCache;

/**
 * "yes" of the refresh dialog of the favourite movies: drops the cached list, so the load reads
 * the favourites table again.
 */
class ClearFavoritesDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearFavoritesDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MovieCache.getInstance().setItems(null);
        activity.movieList.clear();
        activity.loadMovies();
    }
}
