/*
 * Dialog button handler that only closes the dialog and leaves the activity's data and preferences
 * unchanged.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class PlayListSubCatCancelListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListSubCatCancelListener(PlayListSubCatActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
