/*
 * Dialog button handler that passes the dashboard activity's context to
 * PlaylistDialogs.logoutToLogin, ignoring the button index; the dialog is not dismissed here.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class DashboardClearDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    DashboardClearDialogListener(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logoutToLogin(this.activity.context);
    }
}
