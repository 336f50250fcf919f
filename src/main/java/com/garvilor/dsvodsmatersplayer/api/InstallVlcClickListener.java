/*
 * Dialog button listener owned by VlcPlayerActivity. It fires a VIEW intent for a market: URI,
 * then finishes that activity whatever button index was passed.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Accepting the install opens the store page of org.videolan.vlc, then closes this screen.
 */
class InstallVlcClickListener implements DialogInterface.OnClickListener {

    final VlcPlayerActivity activity;

    InstallVlcClickListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no app handles market: URIs, startActivity throws ActivityNotFoundException and the
        // activity stays open.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        activity.finish();
    }
}
