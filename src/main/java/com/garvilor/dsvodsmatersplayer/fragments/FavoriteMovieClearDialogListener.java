/*
 * Dialog button handler for the favourite movies screen. It empties the shared series list store
 * and the fragment's movie list, then has the fragment start loading again.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;

class FavoriteMovieClearDialogListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieClearDialogListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The singleton store's items are set to null first. The local list is then cleared and
        // loading restarts, in that order.
        SeriesListStore.getInstance().setItems(null);
        this.fragment.movies.clear();
        this.fragment.startLoading();
    }
}
