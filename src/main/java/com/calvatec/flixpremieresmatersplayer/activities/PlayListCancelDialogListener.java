/*
 * Dialog button listener whose only effect is to close the dialog that fired it.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class PlayListCancelDialogListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListCancelDialogListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Every button index in which leads to the same dismissal.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
