/*
 * Handles the install button of the prompt for a missing external player: it opens the store app's
 * page for it, or the store's web page, and then finishes the launching activity.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** "Install it" of the missing VLC player prompt: opens the player's store page, then closes. */
class InstallVlcClickListener implements DialogInterface.OnClickListener {
    final VlcLauncherActivity activity;

    InstallVlcClickListener(VlcLauncherActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            // Without an app for the market: scheme this throws ActivityNotFoundException, and the
            // catch opens the web address instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
        }
        activity.finish();
    }
}
