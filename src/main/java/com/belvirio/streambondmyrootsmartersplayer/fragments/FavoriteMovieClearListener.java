/*
 * Dialog button handler that calls clearCache(null) on the CategoryCacheManager singleton, empties
 * the fragment's favoriteMovies list and then calls loadFavorites, in that order, so the list is
 * rebuilt after clearing.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;

class FavoriteMovieClearListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieClearListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CategoryCacheManager.getInstance().clearCache(null);
        this.fragment.favoriteMovies.clear();
        this.fragment.loadFavorites();
    }
}
