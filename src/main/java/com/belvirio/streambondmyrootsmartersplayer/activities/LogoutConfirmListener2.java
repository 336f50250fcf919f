/*
 * Dialog button handler that passes the dashboard activity's stored context field to
 * PlayerHelper.logout; the clicked dialog and the button index are both ignored.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class LogoutConfirmListener2 implements DialogInterface.OnClickListener {
  final NewDashboardActivity activity;



  LogoutConfirmListener2(NewDashboardActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
     PlayerHelper.logout(activity.context);
  }
}
