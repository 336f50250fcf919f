/*
 * Dialog button handler that calls PlaylistDialogHelper.navigateWithAction with the dashboard
 * activity and Constants.dropAllMessage, then dismisses the dialog. The helper call runs before
 * the dismiss, while the dialog is still showing.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class NewDashboardConfirmClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    NewDashboardConfirmClickListener(NewDashboardActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogHelper.navigateWithAction(activity, Constants.dropAllMessage);
        dialog.dismiss();
    }
}
