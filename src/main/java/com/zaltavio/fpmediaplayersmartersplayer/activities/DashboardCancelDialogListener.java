/*
 * Dialog button handler that only dismisses the dialog whose button was pressed; the button index
 * is ignored, so it acts the same for any button it is attached to.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class DashboardCancelDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    DashboardCancelDialogListener(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
