/*
 * Runnable that resets NewDashboardActivity.exitPending to false when run. When that happens is up
 * to whoever posts it.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

class NewDashboardResetRunnable implements Runnable {
  final NewDashboardActivity activity;

  NewDashboardResetRunnable(NewDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.exitPending = false;
  }
}
