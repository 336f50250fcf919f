/*
 * Runnable that sets the dashboard activity's exitPending flag back to false each time it runs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

class NewDashboardResetFlagTask implements Runnable {
  final NewDashboardActivity activity;

  NewDashboardResetFlagTask(NewDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.exitPending = false;
  }
}
