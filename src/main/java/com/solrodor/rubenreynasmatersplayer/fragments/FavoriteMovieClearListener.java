/*
 * Dialog button handler for FavoriteMovieFragment: sets the CategoryCache singleton's categories
 * to null, empties the fragment's movies list, and only then calls refreshFavorites, so the
 * refresh runs on emptied data.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;

class FavoriteMovieClearListener implements DialogInterface.OnClickListener {

    final FavoriteMovieFragment fragment;

    FavoriteMovieClearListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CategoryCache.getInstance().setCategories(null);
        fragment.movies.clear();
        fragment.refreshFavorites();
    }
}
