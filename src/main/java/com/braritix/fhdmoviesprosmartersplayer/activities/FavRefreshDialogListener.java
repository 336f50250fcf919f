/*
 * Dialog button listener that stops the favourite series screen's pull-to-refresh indicator, first
 * checking that a refresh is showing.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class FavRefreshDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavRefreshDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.swipeRefreshLayout.isRefreshing())
            activity.swipeRefreshLayout.setRefreshing(false);
    }
}
