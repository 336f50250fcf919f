/*
 * Dialog button handler that dismisses the dialog passed to onClick, whichever button was pressed,
 * and leaves the activity untouched.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class NewDashboardDismissDialogListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;

    NewDashboardDismissDialogListener(NewDashboardActivity newDashboardActivity) {
        activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
