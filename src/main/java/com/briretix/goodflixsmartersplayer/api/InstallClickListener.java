/*
 * Handles the install button of the prompt for a missing external player: it opens the player's
 * page in the store app, falls back to the store's web page, and then finishes the activity either
 * way.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** "Install it" of the missing MX player prompt: opens the player's store page, then closes. */
class InstallClickListener implements DialogInterface.OnClickListener {
    final ExternalPlayerActivity activity;

    InstallClickListener(ExternalPlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            // The market: scheme needs an app that handles it; without one startActivity throws
            // ActivityNotFoundException, which routes to the web address below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad")));
        }
        activity.finish();
    }
}
