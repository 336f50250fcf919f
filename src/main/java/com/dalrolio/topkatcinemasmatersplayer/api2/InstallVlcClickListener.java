/*
 * Dialog button handler that sends the user to the store listing for org.videolan.vlc and then
 * finishes the player activity. It tries the market scheme first; when no app handles it,
 * ActivityNotFoundException sends the same listing over https to a browser.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Install it" in the VLC-missing dialog: opens VLC's store page (the web page when no store app
 * is there) and closes the hand-off screen.
 */
class InstallVlcClickListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    InstallVlcClickListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
        }
        // Reached once either start call returns, so the screen closes whichever page opened.
        activity.finish();
    }
}
