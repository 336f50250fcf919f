/*
 * Runnable that, when run, sets the dashboard's backPressedOnce flag back to false and touches no
 * other state.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

class NewDashboardResetRunnable implements Runnable {
  final NewDashboardActivity activity;
  NewDashboardResetRunnable(NewDashboardActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    this.activity.backPressedOnce = false;
  }
}
