/*
 * Dialog button listener that finishes the activity it was given; it serves as the negative button
 * of the missing-VLC prompt.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.content.DialogInterface;

class FinishClickListener2 implements DialogInterface.OnClickListener {
    final android.app.Activity activity;

    FinishClickListener2(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
