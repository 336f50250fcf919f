/*
 * Dialog button handler that only dismisses the dialog, so choosing it leaves the dashboard
 * unchanged.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class RefreshCancelListener implements android.content.DialogInterface.OnClickListener {
  final NewDashboardActivity activity;
  RefreshCancelListener(NewDashboardActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
