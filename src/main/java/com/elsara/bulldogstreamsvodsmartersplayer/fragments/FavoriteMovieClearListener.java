/*
 * Dialog button handler that empties the shared category cache, drops the fragment's loaded movie
 * list, and only then asks the fragment to reload, so the reload starts from empty data.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;

class FavoriteMovieClearListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieClearListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CategoryCache.getInstance().clearAll(null);
        fragment.movieList.clear();
        fragment.reload();
    }
}
