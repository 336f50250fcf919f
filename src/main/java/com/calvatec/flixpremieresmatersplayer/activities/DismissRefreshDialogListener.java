/*
 * Dialog button handler that stops the activity's pull-to-refresh spinner if it is still spinning,
 * so the list no longer shows as busy once the dialog is answered.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class DismissRefreshDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    DismissRefreshDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
