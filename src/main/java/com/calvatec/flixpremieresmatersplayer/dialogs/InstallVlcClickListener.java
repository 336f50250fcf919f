package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Install button of the missing-player dialog: opens the store page of VLC, then closes the
 * screen.
 */
class InstallVlcClickListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    InstallVlcClickListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        // Finishing comes after the launch call. If that call throws because nothing handles the
        // URI, the screen is not finished.
        activity.finish();
    }
}
