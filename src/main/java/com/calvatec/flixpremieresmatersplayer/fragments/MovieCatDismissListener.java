/*
 * Handles a dialog button by turning off the movie category refresh spinner if it is spinning.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

class MovieCatDismissListener implements DialogInterface.OnClickListener {
    final MovieCatFragment movieCatFragment;

    MovieCatDismissListener(MovieCatFragment movieCatFragment) {
        this.movieCatFragment = movieCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike MovieCatDialogListener, this code expects swipeRefreshLayout to be non-null.
        if (movieCatFragment.swipeRefreshLayout.isRefreshing()) {
            movieCatFragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
