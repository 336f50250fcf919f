/*
 * Dialog button listener that calls PlaylistDialogs.openPlaylistMode with the activity and
 * Constants.dropAllMessage, then dismisses the dialog.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class NewDashboardConfirmDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardConfirmDialogListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.openPlaylistMode(this.activity, Constants.dropAllMessage);
        // Dismissal comes after the call, so the dialog is still showing while openPlaylistMode
        // runs on this same thread.
        dialog.dismiss();
    }
}
