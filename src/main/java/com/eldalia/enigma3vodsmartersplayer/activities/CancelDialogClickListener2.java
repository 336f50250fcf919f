/*
 * Dialog button handler for the dashboard; any button press just dismisses the DialogInterface it
 * was called with.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class CancelDialogClickListener2 implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    CancelDialogClickListener2(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
