/*
 * Dialog button handler that finishes the given VlcPlayerActivity; it is the cancel choice of the
 * install-VLC prompt.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener {

    ExitOnClickListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {activity.finish();}

    final VlcPlayerActivity activity;
}
