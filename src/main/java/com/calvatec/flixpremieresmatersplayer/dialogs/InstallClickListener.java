package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Install button of the missing-player dialog: opens the store page of MX, then closes the
 * screen.
 */
class InstallClickListener implements DialogInterface.OnClickListener {
    final ExternalPlayerActivity activity;

    InstallClickListener(ExternalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
        activity.finish();
    }
}
