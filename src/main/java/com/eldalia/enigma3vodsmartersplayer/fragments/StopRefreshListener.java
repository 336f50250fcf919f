/*
 * Dialog button handler that stops the favourite series swipe-refresh spinner when it is still
 * running.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

class StopRefreshListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment fragment;

    StopRefreshListener(FavoriteSeriesFragment favoriteSeriesFragment) {
        this.fragment = favoriteSeriesFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Only acts while refreshing; otherwise the click leaves the layout untouched.
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
