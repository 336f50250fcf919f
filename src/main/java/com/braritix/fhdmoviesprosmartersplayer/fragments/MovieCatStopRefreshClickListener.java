package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

/**
 * Dialog click listener that stops the refresh indicator of the Movie Category fragment.
 */
class MovieCatStopRefreshClickListener implements DialogInterface.OnClickListener {

    final MovieCatFragment fragment;

    MovieCatStopRefreshClickListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only turns off the spinner, and does so only when it is refreshing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
