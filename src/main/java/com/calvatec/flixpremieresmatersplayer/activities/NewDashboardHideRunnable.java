/*
 * Runnable that clears the activity's exitPending flag when it runs, so code that reads the flag
 * afterwards sees false.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

class NewDashboardHideRunnable
        implements Runnable {

    final NewDashboardActivity activity;

    NewDashboardHideRunnable(NewDashboardActivity newDashboardActivity) {
        activity = newDashboardActivity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
