/*
 * Dialog button handler that closes the external-player activity it was built with by calling
 * finish(), whichever button index it receives.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ExternalPlayerActivity activity;

    CancelClickListener(ExternalPlayerActivity externalPlayerActivity) {
        this.activity = externalPlayerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
