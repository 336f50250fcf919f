/*
 * Dialog button listener owned by ExternalPlayerActivity. It fires a VIEW intent for a market:
 * URI, then finishes that activity whichever button index was passed.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Accepting the install opens the store page of com.mxtech.videoplayer.ad, then closes this screen.
 */
class InstallClickListener implements DialogInterface.OnClickListener {

    final ExternalPlayerActivity activity;

    InstallClickListener(ExternalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no app on the device handles market: URIs, startActivity throws
        // ActivityNotFoundException and finish is not reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
        activity.finish();
    }
}
