/*
 * Dialog button handler that only dismisses the dialog, leaving the dashboard as it was.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class LogoutCancelListener2 implements android.content.DialogInterface.OnClickListener {
  final NewDashboardActivity activity;
  LogoutCancelListener2(NewDashboardActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
