/*
 * Dialog button handler for the dashboard that only dismisses the dialog it was clicked in,
 * leaving the activity and its fields untouched.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class RefreshCancelListener implements DialogInterface.OnClickListener {
  final NewDashboardActivity activity;



  RefreshCancelListener(NewDashboardActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
     dialog.dismiss();
  }
}
