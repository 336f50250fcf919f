/*
 * Closes a dialog when its button is pressed, leaving the playlist screen as it was.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class PlayListCancelListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListCancelListener(PlayListSubCatActivity playListSubCatActivity) {
        this.activity = playListSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismissing is the only effect; the activity field is never read here.
        dialogInterface.dismiss();
    }
}
