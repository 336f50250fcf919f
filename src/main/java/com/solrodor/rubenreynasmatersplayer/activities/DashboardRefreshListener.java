/*
 * Dialog button handler that logs out through PlaylistHelper.logout, using the dashboard
 * activity's context field; unlike the other dashboard dialog listeners it never calls dismiss on
 * the dialog.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DashboardRefreshListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    DashboardRefreshListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistHelper.logout(this.activity.context);
    }
}
