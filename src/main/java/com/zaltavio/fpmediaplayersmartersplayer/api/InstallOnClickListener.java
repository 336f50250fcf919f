/*
 * Handles a dialog button on the launcher screen. It first tries the store app's page for the
 * player package, and falls back to the same page on the web store when no app takes that link. It
 * then finishes the activity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Install it": opens the store page of the external player that is missing, then closes the
 * screen that tried to start it.
 */
class InstallOnClickListener implements DialogInterface.OnClickListener {
    final PlayerLauncherActivity activity;

    InstallOnClickListener(PlayerLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad")));
        }
        // Runs after whichever link was started, so the launcher screen does not stay open behind
        // the store.
        activity.finish();
    }
}
