/*
 * Logs the user out and returns to the login screen when the dialog button is pressed.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlayListRefreshListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListRefreshListener(PlayListSubCatActivity playListSubCatActivity) {
        this.activity = playListSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // All logout work is done by AppUtils.logoutToLogin, using the activity's context.
        AppUtils.logoutToLogin(this.activity.context);
    }
}
