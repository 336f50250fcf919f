/*
 * Dialog button handler that starts a view intent for a market: URI, so the store app opens on the
 * package it names, then finishes the owning activity.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of VLC so the user can install it, then closes the screen.
 */
class InstallVlcClick implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    InstallVlcClick(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        // Finishing here means backing out of the store skips this screen.
        activity.finish();
    }
}
