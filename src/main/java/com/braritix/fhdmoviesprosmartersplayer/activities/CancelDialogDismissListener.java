/*
 * Dashboard dialog button handler that only closes the dialog; it takes no other action and does
 * not check which button was pressed.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class CancelDialogDismissListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    CancelDialogDismissListener(NewDashboardActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
