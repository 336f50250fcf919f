/*
 * Dialog button handler for the movie category screen that turns off the pull-to-refresh spinner
 * if it is still running and does nothing else.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

final class MovieCatDismissListener implements DialogInterface.OnClickListener {

    final MovieCatFragment fragment;

    MovieCatDismissListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
