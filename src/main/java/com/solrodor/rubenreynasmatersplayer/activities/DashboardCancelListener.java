/*
 * Dialog button handler for the dashboard that only dismisses the dialog it was clicked in; the
 * button index passed as which is ignored.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class DashboardCancelListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    DashboardCancelListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
