/*
 * Dialog button listener that opens a fixed package's store listing through an ACTION_VIEW intent
 * on a market: URI; which button was pressed is ignored.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive button of the "install it" dialog: opens the store page of the VLC player.
 */
class InstallVlcClickListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    InstallVlcClickListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Throws ActivityNotFoundException if no app on the device can handle the market: scheme.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
    }
}
