/*
 * Runnable that clears the dashboard activity's backPressedOnce flag when run, writing the field
 * directly on that instance.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

class NewDashboardResetFlagTask implements Runnable {
    final NewDashboardActivity activity;

    NewDashboardResetFlagTask(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
