/*
 * Dialog button handler that finishes the given player-launch activity, whichever button or dialog
 * triggered it.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ExternalPlayerActivity activity;

    CancelClickListener(ExternalPlayerActivity externalPlayerActivity) {
        this.activity = externalPlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
