/*
 * Runnable whose run sets NewDashboardActivity.backPressedOnce back to false each time it
 * executes, wherever it is posted or called.
 */
package com.telrirex.miraitivismartersplayer.activities;

class NewDashboardResetFlagTask implements Runnable {
    final NewDashboardActivity activity;
    NewDashboardResetFlagTask(NewDashboardActivity activity) { this.activity = activity; }
    @Override public void run() {
        activity.backPressedOnce = false;
    }
}
