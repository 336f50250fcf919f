/*
 * Dialog button listener that hands the favourite series activity to
 * PlaylistDialogs.logoutToLogin. It does not dismiss the dialog itself, and the button index is
 * ignored.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

/**
 * "Yes" of the favourite series screen's logout dialog: logs out to the login screen.
 */
class FavSeriesSubCatLogoutConfirmListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatLogoutConfirmListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logoutToLogin(this.activity);
    }
}
