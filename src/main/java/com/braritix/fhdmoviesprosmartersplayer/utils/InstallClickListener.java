/*
 * Sends the user to the VLC app page, first as a market link and then as the web store page when
 * no app opens the first link. It finishes the player activity either way.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Install it" in the VLC player dialog: opens the store page of the player, or its web page
 * when no store app is there, and closes the player screen.
 */
class InstallClickListener implements DialogInterface.OnClickListener {
    final VLCPlayerClass activity;

    InstallClickListener(VLCPlayerClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
        }
        // Runs after whichever page was started, so the player screen always closes once the click
        // is handled.
        activity.finish();
    }
}
