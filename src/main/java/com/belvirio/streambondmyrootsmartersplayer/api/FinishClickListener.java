/*
 * Dialog button handler that closes the given player activity when pressed; it is used as the
 * install prompt's negative button.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    FinishClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
