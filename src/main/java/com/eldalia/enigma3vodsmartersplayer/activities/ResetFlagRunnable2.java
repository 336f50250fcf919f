/*
 * Runnable whose only effect, each time it runs, is setting the dashboard activity's exitPending
 * field back to false.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

class ResetFlagRunnable2 implements Runnable {
    final NewDashboardActivity activity;

    ResetFlagRunnable2(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void run() {
        this.activity.exitPending = false;
    }
}
