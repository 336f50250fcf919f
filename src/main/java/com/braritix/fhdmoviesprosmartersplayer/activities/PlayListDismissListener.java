/*
 * Closes the dialog it is attached to when the button is pressed, with no other effect.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class PlayListDismissListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListDismissListener(PlayListSubCatActivity playListSubCatActivity) {
        this.activity = playListSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The activity is kept only by the constructor and never used in this method.
        dialogInterface.dismiss();
    }
}
