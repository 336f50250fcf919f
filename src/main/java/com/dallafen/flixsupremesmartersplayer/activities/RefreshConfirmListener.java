/*
 * Dialog button handler that has DialogHelper navigate from the dashboard with the
 * DROP_ALL_MESSAGE action, then dismisses the dialog.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class RefreshConfirmListener implements android.content.DialogInterface.OnClickListener {
  final NewDashboardActivity activity;
  RefreshConfirmListener(NewDashboardActivity activity) {
    this.activity = activity;
  }
  
  /**
   * The which argument is ignored, so every button this is attached to starts the same navigation.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    DialogHelper.navigateWithAction(this.activity, AppConstants.DROP_ALL_MESSAGE);
    dialog.dismiss();
  }
}
