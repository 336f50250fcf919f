/*
 * Dialog button listener that starts an ACTION_VIEW intent on a market: URI for a fixed package
 * id, so the device's store app opens that listing; the pressed button is not checked.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive button of the "install it" dialog: opens the store page of the MX player.
 */
class InstallListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    InstallListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // startActivity throws ActivityNotFoundException when no installed app handles market:
        // URIs.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
    }
}
