/*
 * Dialog button handler that stops the pull-to-refresh spinner on FavSeriesSubCatActivity when
 * pressed.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class FavSeriesRefreshStopListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshStopListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The check means a press after the refresh has already ended changes nothing and does not
        // call setRefreshing again.
        if (this.activity.swipeRefreshLayout.isRefreshing()) {
            this.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
