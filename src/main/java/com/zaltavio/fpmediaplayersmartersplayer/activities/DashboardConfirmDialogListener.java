/*
 * Dialog button handler that calls PlaylistDialogs.resetDataAndOpen with the dashboard activity
 * and Constants.dropAllMessage, then dismisses the dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class DashboardConfirmDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    DashboardConfirmDialogListener(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    /**
     * The reset call runs first, so if it throws, the dismiss below is never reached and the
     * dialog stays open.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.resetDataAndOpen(this.activity, Constants.dropAllMessage);
        dialog.dismiss();
    }
}
