/*
 * Ends a pull-to-refresh on the favourite movie list without reloading: it turns off the spinner
 * if it is running and leaves the list as it was.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

/**
 * "No" in the refresh dialog of the favourite movies: stops the refresh spinner.
 */
class StopFavoriteMovieRefreshClickListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    StopFavoriteMovieRefreshClickListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // swipeRefreshLayout must be non-null when the button is pressed.
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
