/*
 * Dialog button handler that closes the dialog it belongs to, whatever button index it receives,
 * and changes no activity state.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class NewDashboardCancelListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;

    NewDashboardCancelListener(NewDashboardActivity newDashboardActivity) {
        activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
