/*
 * Handles a dialog button on the player screen. It first tries the store app's page for the player
 * package, and falls back to the same page on the web store when no app takes that link. It then
 * finishes the activity.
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
class InstallClickListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    InstallClickListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
        }
        // Runs after whichever link was started, so the player screen does not stay open behind
        // the store.
        activity.finish();
    }
}
