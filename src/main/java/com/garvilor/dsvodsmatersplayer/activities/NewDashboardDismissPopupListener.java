/*
 * View click handler that closes the dialog held in the dashboard's sortDialog field, which must
 * be set before any click arrives.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class NewDashboardDismissPopupListener implements View.OnClickListener {
  final NewDashboardActivity activity;

  NewDashboardDismissPopupListener(NewDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.sortDialog.dismiss();
  }
}
