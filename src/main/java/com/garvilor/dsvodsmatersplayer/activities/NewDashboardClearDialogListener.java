/*
 * Dialog button handler that passes the dashboard activity's context field to
 * DialogHelper.logoutToLogin; it ignores the button index and does not dismiss the dialog itself.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class NewDashboardClearDialogListener implements DialogInterface.OnClickListener {
  final NewDashboardActivity activity;

  NewDashboardClearDialogListener(NewDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    DialogHelper.logoutToLogin(activity.context);
  }
}
