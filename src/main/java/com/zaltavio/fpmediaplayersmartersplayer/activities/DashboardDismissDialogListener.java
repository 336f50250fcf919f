/*
 * Dialog button handler that only dismisses the dialog whose button was pressed; the button index
 * is ignored, so any button it is attached to acts the same.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class DashboardDismissDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    DashboardDismissDialogListener(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
