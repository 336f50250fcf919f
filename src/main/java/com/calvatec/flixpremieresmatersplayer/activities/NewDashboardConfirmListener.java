/*
 * Dialog button handler that calls AppUtils.switchAccount with the activity and
 * AppConstants.dropAllMessage, then dismisses the dialog. The switch runs first, so the dialog
 * stays open until that call returns.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class NewDashboardConfirmListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;

    NewDashboardConfirmListener(NewDashboardActivity newDashboardActivity) {
        activity = newDashboardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.switchAccount(activity, AppConstants.dropAllMessage);
        dialogInterface.dismiss();
    }
}
