/*
 * Dialog button handler that closes the ExternalPlayerActivity it was given, used for the install
 * dialog's negative button.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final ExternalPlayerActivity activity;

    FinishClickListener( ExternalPlayerActivity externalPlayerActivity) {
        this.activity = externalPlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
