/*
 * Dialog button handler that turns off the movie category swipe-refresh spinner if it is still
 * showing.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

class MovieCatStopRefreshListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatStopRefreshListener(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Checked first so setRefreshing(false) runs only while a refresh is in progress.
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
