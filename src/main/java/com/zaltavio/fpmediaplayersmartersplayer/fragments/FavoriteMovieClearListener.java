/*
 * On any dialog button, clears the categories held by the CacheManager singleton by setting them
 * to null, empties the fragment's movies list and then calls refreshFavorites.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;

class FavoriteMovieClearListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieClearListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheManager.getInstance().setCategories(null);
        // clear() empties the existing list object instead of replacing it, so anything else
        // holding this same list also sees it empty.
        fragment.movies.clear();
        fragment.refreshFavorites();
    }
}
