/*
 * Dialog button on the movie favourites screen that stops the swipe-refresh spinner. It calls
 * setRefreshing(false) only while a refresh is in progress.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class RefreshStopListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    RefreshStopListener(FavMoviesubCatActivity moviesubCatActivity) {
        activity = moviesubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
