/*
 * Each run() writes false to the activity's exitPressed field, whatever it held, and touches
 * nothing else.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

// Resets the dashboard's exit-pressed flag.
class NewDashboardResetFlagRunnable implements Runnable {
    private final NewDashboardActivity activity;

    NewDashboardResetFlagRunnable(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPressed = false;
    }
}
