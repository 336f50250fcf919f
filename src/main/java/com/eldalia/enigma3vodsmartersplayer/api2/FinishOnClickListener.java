/*
 * Dialog button listener that finishes the given ExternalPlayerActivity when clicked, whichever
 * button it is attached to.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ExternalPlayerActivity activity;

    FinishOnClickListener(ExternalPlayerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
