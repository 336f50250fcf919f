package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;

/**
 * FavoriteMovieClearListener.java
 * <p/>
 * Dialog click listener that clears the cache and the movie list, then refreshes favorites
 */
class FavoriteMovieClearListener implements DialogInterface.OnClickListener {

    final FavoriteMovieFragment fragment;

    FavoriteMovieClearListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cache is emptied before the in-memory list, so the refresh finds neither stale.
        CategoryCache.getInstance().setItems(null);
        fragment.movies.clear();
        // Runs after both clears, so favorites are rebuilt from scratch.
        fragment.refreshFavorites();
    }
}
