/*
 * Runnable that sets NewDashboardActivity's backPressedOnce back to false each time it runs.
 */
package com.briretix.goodflixsmartersplayer.activities;

class NewDashboardResetFlagRunnable implements Runnable {
    final NewDashboardActivity activity;

    NewDashboardResetFlagRunnable(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
