/*
 * Dialog button listener that dismisses its own dialog; the stored activity is never used, so
 * nothing else on the screen changes.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

/**
 * "No" of the favourite series screen's logout dialog: only closes it.
 */
class FavSeriesSubCatLogoutCancelListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatLogoutCancelListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
