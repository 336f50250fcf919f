/*
 * Dialog handler for favourite movies that sets the shared CategoryCache instance's categories to
 * null, empties the fragment's movies list, then asks the fragment to refresh its favourites.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.store.CategoryCache;

class FavoriteMovieClearDialogListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieClearDialogListener(FavoriteMovieFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CategoryCache.getInstance().setCategories(null);
        fragment.movies.clear();
        // Runs last so the refresh starts from the already cleared cache and list.
        fragment.refreshFavorites();
    }
}
