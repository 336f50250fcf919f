/*
 * Dialog button handler that first asks PlayerHelper.restartWithAction to restart the dashboard
 * activity with Constants.dropAllMessage as the action, and only then dismisses the clicked
 * dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class RefreshConfirmListener implements DialogInterface.OnClickListener {
  final NewDashboardActivity activity;



  RefreshConfirmListener(NewDashboardActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
     PlayerHelper.restartWithAction(activity, Constants.dropAllMessage);
            dialog.dismiss();
  }
}
