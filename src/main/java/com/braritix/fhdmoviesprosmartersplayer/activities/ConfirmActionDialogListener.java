/*
 * Dashboard dialog button handler that opens the import flow with the drop-all action and then
 * closes the dialog; the pressed button index is not checked.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class ConfirmActionDialogListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    ConfirmActionDialogListener(NewDashboardActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.openImportForAction(activity, AppConstants.dropAllAction);
        dialog.dismiss();
    }
}
