package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the dialog it belongs to.
 */
class NewDashboardDismissListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardDismissListener(NewDashboardActivity paramNewDashboardActivity) {
        this.activity = paramNewDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
