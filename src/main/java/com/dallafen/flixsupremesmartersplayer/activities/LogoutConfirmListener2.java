/*
 * Dialog button handler that runs the logout step in DialogHelper with the dashboard's context.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class LogoutConfirmListener2 implements android.content.DialogInterface.OnClickListener {
  final NewDashboardActivity activity;
  LogoutConfirmListener2(NewDashboardActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument is not checked, so any button this is attached to logs out.
    DialogHelper.logoutToLogin(this.activity.context);
  }
}
