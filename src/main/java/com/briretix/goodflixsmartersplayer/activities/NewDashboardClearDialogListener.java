/*
 * Dialog button listener that calls PlaylistDialogs.logout with the dashboard activity's context
 * field; the dialog itself is not dismissed in this listener.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class NewDashboardClearDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardClearDialogListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logout(this.activity.context);
    }
}
