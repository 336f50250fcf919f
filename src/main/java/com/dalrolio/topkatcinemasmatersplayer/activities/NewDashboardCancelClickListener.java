/*
 * Handles a dialog button by dismissing the dialog that was clicked, whatever button index
 * arrives; the stored activity is never read.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class NewDashboardCancelClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardCancelClickListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
