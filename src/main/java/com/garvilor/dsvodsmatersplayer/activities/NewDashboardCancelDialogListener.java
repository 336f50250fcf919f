/*
 * Dialog button handler that only dismisses its own dialog, ignoring the button index and leaving
 * NewDashboardActivity's state unchanged.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class NewDashboardCancelDialogListener implements DialogInterface.OnClickListener {
  final NewDashboardActivity activity;

  NewDashboardCancelDialogListener(NewDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
