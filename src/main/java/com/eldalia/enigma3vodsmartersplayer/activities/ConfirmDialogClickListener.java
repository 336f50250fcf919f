/*
 * Confirm handler for a dashboard dialog: it calls PlaylistDialogs.switchSection with the activity
 * and ApiConstants.dropAll, then dismisses the dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    ConfirmDialogClickListener(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistDialogs.switchSection(this.activity, ApiConstants.dropAll);
        // Dismissal follows switchSection, so the dialog stays open until that call returns.
        dialogInterface.dismiss();
    }
}
