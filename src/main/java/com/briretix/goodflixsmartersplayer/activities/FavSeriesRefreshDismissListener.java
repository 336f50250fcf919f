/*
 * Dialog button handler that stops the favourite-series screen's pull-to-refresh spinner when a
 * dialog button is pressed.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class FavSeriesRefreshDismissListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity favSeriesActivity;

    FavSeriesRefreshDismissListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.favSeriesActivity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Checked first, so nothing changes when the spinner is already stopped.
        if (this.favSeriesActivity.swipeRefreshLayout.isRefreshing()) {
            this.favSeriesActivity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
