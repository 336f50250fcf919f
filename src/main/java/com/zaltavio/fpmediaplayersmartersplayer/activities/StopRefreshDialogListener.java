/*
 * Dialog button handler that stops the pull-to-refresh indicator of the given
 * FavSeriesSubCatActivity if it is still running, whichever button was pressed.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class StopRefreshDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    StopRefreshDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the activity's swipeRefreshLayout field directly, so that field must be non-null
        // by the time the dialog is clicked.
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
