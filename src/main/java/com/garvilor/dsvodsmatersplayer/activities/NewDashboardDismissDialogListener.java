/*
 * Dialog button handler that only closes its own dialog; it ignores which button was pressed and
 * changes nothing on the dashboard activity.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class NewDashboardDismissDialogListener implements DialogInterface.OnClickListener {
  final NewDashboardActivity activity;

  NewDashboardDismissDialogListener(NewDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
