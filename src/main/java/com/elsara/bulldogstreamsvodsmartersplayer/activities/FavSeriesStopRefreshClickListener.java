/*
 * Dialog button handler that stops the pull-to-refresh spinner on the held FavSeriesSubCatActivity
 * by reading its swipeRefreshLayout field directly.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class FavSeriesStopRefreshClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesStopRefreshClickListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The check makes a press harmless when no refresh is running.
        if (this.activity.swipeRefreshLayout.isRefreshing()) {
            this.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
