package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.content.DialogInterface;

/**
 * Cancel button of the VLC-missing dialog; it closes the empty host activity.
 */
class FinishClickListener2 implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    FinishClickListener2(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        activity.finish();
    }
}
