/*
 * View click handler that closes the activity's shared dialog field without saving any choice or
 * reloading a tab.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class SortCancelListener implements View.OnClickListener {
  final NewDashboardActivity activity;



  SortCancelListener(NewDashboardActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onClick(View view) {
     activity.dialog.dismiss();
  }
}
