/*
 * Exit-dialog button handler on the dashboard that only dismisses the dialog and does nothing
 * else; which button fired is not checked.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class ExitDialogDismissListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    ExitDialogDismissListener(NewDashboardActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
