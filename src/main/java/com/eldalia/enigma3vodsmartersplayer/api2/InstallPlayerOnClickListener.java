/*
 * Handles the positive button of a dialog: it opens the store app's page for the player package,
 * falls back to the web store page, then finishes the activity.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Install it" of the missing-player dialog: opens the store page of MX Player, then closes the player
 * screen.
 */
class InstallPlayerOnClickListener implements DialogInterface.OnClickListener {
    final ExternalPlayerActivity activity;

    InstallPlayerOnClickListener(ExternalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The market scheme needs a store app; without one, startActivity throws
            // ActivityNotFoundException, which is caught below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
        } catch (ActivityNotFoundException e) {
            // The same page through a web link, for devices that have no store app.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad")));
        }
        // Runs after either start, so the player screen closes while the store page opens.
        activity.finish();
    }
}
