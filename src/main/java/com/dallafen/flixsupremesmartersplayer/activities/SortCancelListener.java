/*
 * View click handler that closes the dashboard's shared dialog field without storing any choice.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class SortCancelListener implements View.OnClickListener {
  final NewDashboardActivity activity;
  SortCancelListener(NewDashboardActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.dialog.dismiss();
  }
}
