/*
 * Dialog button handler that dismisses the dialog it belongs to. It does nothing else and leaves
 * NewDashboardActivity untouched.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class NewDashboardDismissDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    NewDashboardDismissDialogListener(NewDashboardActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
