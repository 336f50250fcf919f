/*
 * Runnable that sets the dashboard activity's shared exitPressed flag back to false each time it
 * runs.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

class BackPressResetTask implements Runnable {
  final NewDashboardActivity activity;



  BackPressResetTask(NewDashboardActivity activity) {
    this.activity = activity;

  }

  @Override
  public void run() {
  activity.exitPressed = false;
  }
}
