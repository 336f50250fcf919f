/*
 * Dialog button handler for the favourite-movies screen that stops the swipe-to-refresh spinner if
 * it is running, without starting any reload.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class StopRefreshClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    StopRefreshClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.activity.swipeRefreshLayout.isRefreshing()) {
            this.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
