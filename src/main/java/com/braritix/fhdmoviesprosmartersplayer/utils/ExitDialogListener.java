/*
 * Dialog click listener that closes the player activity, whichever button was pressed.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MxPlayerClass activity;

    ExitDialogListener(MxPlayerClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int witch) {

        // Exit player
        activity.finish();
    }
}
