/*
 * Dialog button handler that closes the MxPlayerActivity it was built with, whichever dialog or
 * button fired the click.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.content.DialogInterface;

class FinishClickListener
        implements DialogInterface.OnClickListener {

    final MxPlayerActivity activity;

    FinishClickListener(MxPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
