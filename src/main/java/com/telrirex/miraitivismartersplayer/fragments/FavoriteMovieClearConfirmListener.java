/*
 * Confirmation listener that empties the shared CategoryCache and the fragment's movie list, then
 * asks the fragment to reload.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.cache.CategoryCache;

class FavoriteMovieClearConfirmListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;
      FavoriteMovieClearConfirmListener(FavoriteMovieFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // Both the cache and the local list are emptied before reloadMovies runs, so the reload
      // starts from an empty movies list.
      CategoryCache.getInstance().setItems(null);
        this.fragment.movies.clear();
        this.fragment.reloadMovies();
    }
}
