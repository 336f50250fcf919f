/*
 * Dialog button listener that starts a logout through PlaylistHelper, using the dashboard
 * activity's context field.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

/**
 * Logs out when the dialog button is clicked.
 */
class DashboardDialogActionListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;

    DashboardDialogActionListener(NewDashboardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // The button index is ignored and the dialog is not dismissed here, so any button wired to
        // this listener logs out.
        PlaylistHelper.logout(activity.context);
    }
}
