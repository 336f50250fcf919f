package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
class PlayListDismissDialogListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListDismissDialogListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface p0, int p1) {
        p0.dismiss();
    }
}
