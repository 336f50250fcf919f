/*
 * Task that, when run, sets the dashboard activity's backPressedOnce flag back to false; whoever
 * posts it chooses when.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

class DashboardDismissRunnable implements Runnable {
    final NewDashboardActivity activity;
    DashboardDismissRunnable(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
