/*
 * Finishes VlcPlayerActivity when the user declines installing VLC; that activity has no layout of
 * its own to show.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.content.DialogInterface;

class VlcMissingDialogListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    VlcMissingDialogListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
