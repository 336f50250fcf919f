/*
 * Dialog button handler for the favourite series screen that stops the activity's pull-to-refresh
 * spinner if it is still showing, whichever button was pressed.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class FavSeriesRefreshDialogListener implements DialogInterface.OnClickListener {

    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.swipeRefreshLayout.isRefreshing())
            activity.swipeRefreshLayout.setRefreshing(false);
    }
}
