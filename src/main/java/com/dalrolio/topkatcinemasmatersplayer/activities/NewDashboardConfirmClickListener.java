/*
 * Handles a dialog's confirming button by calling PlaylistDialogs.clearAndOpen with the dashboard
 * activity and ApiConstants.dropAllMessage.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class NewDashboardConfirmClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardConfirmClickListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.clearAndOpen(this.activity, ApiConstants.dropAllMessage);
        // Dismissed only after clearAndOpen returns, so an exception thrown there leaves the
        // dialog open.
        dialog.dismiss();
    }
}
