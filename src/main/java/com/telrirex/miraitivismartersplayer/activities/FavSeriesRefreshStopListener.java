/*
 * Dialog button handler that ends the pull-to-refresh spinner of FavSeriesSubCatActivity,
 * whichever button it is set on.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class FavSeriesRefreshStopListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshStopListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The isRefreshing check leaves the layout untouched when no refresh is running, so a tap
        // at any time does no harm.
        if (this.activity.swipeRefreshLayout.isRefreshing()) {
            this.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
