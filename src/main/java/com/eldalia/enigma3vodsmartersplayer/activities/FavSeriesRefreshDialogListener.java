/*
 * Dialog click listener that turns off the held activity's swipe-refresh spinner if it is still
 * showing; it reacts the same way to every button, since dialog and which are ignored.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class FavSeriesRefreshDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshDialogListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
