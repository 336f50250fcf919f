/*
 * Runnable that sets the dashboard activity's backPressedOnce flag back to false each time it
 * runs, so whoever schedules it decides when the flag expires.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

class DashboardResetFlagRunnable implements Runnable {
    final NewDashboardActivity activity;

    DashboardResetFlagRunnable(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
