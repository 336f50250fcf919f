/*
 * Dialog button handler for the movie category screen. It turns off the pull-to-refresh spinner
 * when a refresh is in progress and ignores which button was pressed.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

/**
 * Stops pull-to-refresh when the dialog button is pressed.
 */
class MovieCatDismissListener implements DialogInterface.OnClickListener {
    final MovieCatFragment movieCatFragment;

    MovieCatDismissListener(MovieCatFragment movieCatFragment) {
        this.movieCatFragment = movieCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This reads swipeRefreshLayout with no null check, so the layout must exist whenever the
        // dialog can be clicked.
        if (movieCatFragment.swipeRefreshLayout.isRefreshing()) {
            movieCatFragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
