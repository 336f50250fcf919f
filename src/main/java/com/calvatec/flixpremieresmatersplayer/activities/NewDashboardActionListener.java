/*
 * Dialog button handler that logs the user out through AppUtils.logout, using the activity's
 * stored context. The which argument is not read, so any button it is attached to triggers the
 * logout.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class NewDashboardActionListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;

    NewDashboardActionListener(NewDashboardActivity newDashboardActivity) {
        activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.logout(activity.context);
    }
}
