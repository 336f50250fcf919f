/*
 * Dialog button handler for the dashboard that shows a toast with the ApiConstants.dropAll text on
 * the activity, then dismisses the dialog; the pressed button index is not checked, so any button
 * behaves alike.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DashboardConfirmListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    DashboardConfirmListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistHelper.showToast(this.activity, ApiConstants.dropAll);
        dialog.dismiss();
    }
}
