/*
 * Dialog button handler for the dashboard that dismisses the dialog it belongs to, whatever button
 * index arrives in which.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class DashboardDismissListener2 implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    DashboardDismissListener2(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
