/*
 * Dialog button handler for FavMoviesubCatActivity that stops the swipe-refresh spinner if it is
 * still running, leaving the list itself untouched.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class StopRefreshOnClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;
    StopRefreshOnClickListener(FavMoviesubCatActivity act) { this.activity = act; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
