/*
 * Dialog button handler that simply dismisses the dialog it belongs to, with no other side effect.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class PlayListSubCatDismissListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListSubCatDismissListener(PlayListSubCatActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
