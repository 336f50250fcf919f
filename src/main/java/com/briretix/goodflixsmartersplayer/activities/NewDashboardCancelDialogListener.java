/*
 * Dialog button listener that only dismisses the dialog it was pressed in, whatever the which
 * index, and changes no activity state.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class NewDashboardCancelDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardCancelDialogListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
