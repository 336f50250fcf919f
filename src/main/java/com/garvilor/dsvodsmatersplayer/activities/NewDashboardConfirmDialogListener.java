/*
 * On its dialog button, calls DialogHelper.switchSection with the dashboard activity and
 * Constants.dropAllMessage, then dismisses the dialog; the button index is ignored, and dismissal
 * comes only after switchSection returns.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class NewDashboardConfirmDialogListener implements DialogInterface.OnClickListener {
  final NewDashboardActivity activity;

  NewDashboardConfirmDialogListener(NewDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    DialogHelper.switchSection(activity, Constants.dropAllMessage);
    dialogInterface.dismiss();
  }
}
