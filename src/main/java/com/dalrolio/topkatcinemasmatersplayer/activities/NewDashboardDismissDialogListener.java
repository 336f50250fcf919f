/*
 * Dismisses the clicked dialog for any button index; the stored activity is not used by the
 * handler.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class NewDashboardDismissDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardDismissDialogListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
