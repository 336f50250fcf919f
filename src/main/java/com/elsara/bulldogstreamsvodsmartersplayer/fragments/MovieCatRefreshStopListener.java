/*
 * Dialog button handler for the movie category screen that turns off the pull-to-refresh spinner
 * if it is still running, leaving the data untouched.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

class MovieCatRefreshStopListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatRefreshStopListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only an active refresh is stopped; the layout reference is dereferenced without a null
        // check.
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
