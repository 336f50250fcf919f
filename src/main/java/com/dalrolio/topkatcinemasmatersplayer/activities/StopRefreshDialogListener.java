/*
 * Dialog button listener that, whichever button is pressed, stops the swipe-refresh indicator of
 * its FavSeriesSubCatActivity if it is showing. It reads the activity's swipeRefreshLayout field
 * directly.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class StopRefreshDialogListener implements DialogInterface.OnClickListener {

    final FavSeriesSubCatActivity activity;

    StopRefreshDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }

}
