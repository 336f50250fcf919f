/*
 * Dialog button handler that stops the movie favourites screen's swipe-refresh spinner if it is
 * still spinning, and leaves it alone otherwise.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class StopRefreshDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    StopRefreshDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
