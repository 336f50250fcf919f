/*
 * Acts only on the swipeRefreshLayout of the held FavoriteSeriesFragment.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

/**
 * Dialog click listener that stops the refresh indicator.
 */
class StopFavoriteSeriesRefreshClickListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    StopFavoriteSeriesRefreshClickListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only a spinner that is currently showing is turned off; otherwise the click changes
        // nothing.
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
