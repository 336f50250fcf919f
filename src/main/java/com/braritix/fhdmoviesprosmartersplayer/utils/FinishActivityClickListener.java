/*
 * Dialog button handler that finishes the VLC player activity whichever button was pressed, since
 * the button index is ignored.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final VLCPlayerClass activity;

    FinishActivityClickListener(VLCPlayerClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
