/*
 * Dialog button handler that opens the store listing of a fixed external player package and then
 * closes the launcher activity.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Install it" in the missing-player dialog: opens the store page of MX Player, or its web page
 * when no store app is there.
 */
class InstallClickListener implements DialogInterface.OnClickListener {
    final PlayerLauncherActivity activity;

    InstallClickListener(PlayerLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String packageName = "com.mxtech.videoplayer.ad";
        try {
            // The market: scheme needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException and the same listing is opened as a web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Runs after either page was opened, so the user does not come back to the launcher screen
        // that lacked a player.
        activity.finish();
    }
}
