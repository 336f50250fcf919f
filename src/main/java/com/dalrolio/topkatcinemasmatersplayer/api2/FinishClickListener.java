/*
 * Dialog button handler that closes the given activity whenever any button it is attached to is
 * pressed.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    FinishClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
