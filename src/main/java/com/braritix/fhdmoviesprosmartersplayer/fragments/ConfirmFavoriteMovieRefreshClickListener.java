package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

/**
 * "Yes" in the refresh dialog of the favourite movies: drops the cached list and loads it again.
 */
class ConfirmFavoriteMovieRefreshClickListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    ConfirmFavoriteMovieRefreshClickListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        FavoriteListHolder.getInstance().setFavorites(null);
        fragment.refreshMovies();
    }
}
