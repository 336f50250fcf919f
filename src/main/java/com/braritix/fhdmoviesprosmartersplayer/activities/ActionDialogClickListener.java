/*
 * Dashboard dialog button handler that logs out to the login screen using the activity's context;
 * `which` is ignored, so every button it is set on does this.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class ActionDialogClickListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;
    ActionDialogClickListener(NewDashboardActivity activity) {this.activity = activity;}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.logoutToLogin(activity.context);
    }
}
