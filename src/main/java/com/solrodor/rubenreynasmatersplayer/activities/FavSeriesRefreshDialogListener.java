/*
 * Dialog button listener that stops the FavSeriesSubCatActivity's swipe-to-refresh spinner if it
 * is still showing, for any button index. The isRefreshing check makes a click while idle do
 * nothing.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class FavSeriesRefreshDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (this.activity.swipeRefreshLayout.isRefreshing()) {
            this.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
