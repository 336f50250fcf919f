/*
 * Handles a dialog button on the favorite series screen by switching off the swipe refresh spinner
 * while it is still active; which button was pressed is not checked.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

class StopFavoriteRefreshListener implements DialogInterface.OnClickListener {
    private final FavoriteSeriesFragment fragment;

    StopFavoriteRefreshListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
