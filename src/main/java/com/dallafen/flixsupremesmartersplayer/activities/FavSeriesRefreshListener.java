/*
 * Dialog button handler that stops the activity's pull-to-refresh spinner for any button pressed.
 * The isRefreshing check turns a press on an idle layout into a no-op.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class FavSeriesRefreshListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        if (this.activity.swipeRefreshLayout.isRefreshing()) {
            this.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
