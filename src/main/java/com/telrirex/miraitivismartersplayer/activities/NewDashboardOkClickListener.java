/*
 * Dialog button handler that passes the dashboard's activityContext to
 * PlaylistDialogHelper.logoutToLogin. Unlike the other dashboard dialog handlers, it does not call
 * dismiss on the dialog itself.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class NewDashboardOkClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    NewDashboardOkClickListener(NewDashboardActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogHelper.logoutToLogin(activity.activityContext);
    }
}
