/*
 * Clears the activity's backPressedOnce flag when run, so the next back press counts as a first
 * press again.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

class ResetLoginFlagRunnable implements Runnable {
    final LoginActivity activity;

    ResetLoginFlagRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
