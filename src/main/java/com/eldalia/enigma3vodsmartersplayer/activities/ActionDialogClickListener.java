/*
 * Dialog button handler for the dashboard; any press passes the activity's context to
 * PlaylistDialogs.logoutToLogin, whatever button index arrives.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class ActionDialogClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    ActionDialogClickListener(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistDialogs.logoutToLogin(this.activity.context);
    }
}
