/*
 * Positive-button handler that passes the activity's context to
 * PlaylistDialogHelper.logoutToLogin; it does no other work of its own.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class PlayListSubCatConfirmDeleteListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListSubCatConfirmDeleteListener(PlayListSubCatActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        PlaylistDialogHelper.logoutToLogin(activity.context);
    }
}
