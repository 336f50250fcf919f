/*
 * Handles a dialog button by calling PlaylistDialogs.logout with the dashboard activity's context
 * field; the dialog and the button index are ignored.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class NewDashboardActionClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardActionClickListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logout(this.activity.context);
    }
}
