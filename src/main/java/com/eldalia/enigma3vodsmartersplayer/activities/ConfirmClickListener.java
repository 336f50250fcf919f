/*
 * Dialog button handler for the favorite movies screen that sends the user back to login through
 * PlaylistDialogs.logoutToLogin, using the activity's stored context whichever button index is
 * reported.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

/**
 * Logs the user out back to the login screen
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ConfirmClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logoutToLogin(this.activity.context);
    }
}
