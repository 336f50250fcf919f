/*
 * Dialog button handler that turns off the activity's swipe-to-refresh spinner if it is still
 * spinning, so choosing this button leaves no indicator running after the dialog.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class FavMoviesSubCatStopRefreshListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    FavMoviesSubCatStopRefreshListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
