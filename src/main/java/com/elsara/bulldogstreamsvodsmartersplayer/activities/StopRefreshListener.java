/*
 * Dialog button listener for FavMoviesubCatActivity that stops the activity's swipe-refresh
 * indicator when the button is pressed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

// Stops the swipe refresh indicator if it is still spinning.
class StopRefreshListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    StopRefreshListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Checking isRefreshing first means a press while nothing is refreshing makes no call.
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
