/*
 * Handles a dialog button on the movie category screen by turning off the swipe refresh spinner,
 * and only while it is still spinning; which button was pressed is not checked.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

class MovieCatStopRefreshListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatStopRefreshListener(MovieCatFragment movieCatFragment)
    {
        fragment = movieCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
