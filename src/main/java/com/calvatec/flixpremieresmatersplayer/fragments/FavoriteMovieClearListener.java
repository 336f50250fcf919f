/*
 * Dialog button handler for the favorites fragment that empties the shared category cache and the
 * fragment's movie list.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;

class FavoriteMovieClearListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieClearListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CategoryCache.getInstance().setItems(null);
        this.fragment.movieList.clear();
        // The reload is called only after both the cache items and movieList are emptied.
        this.fragment.reloadMovies();
    }
}
