/*
 * Runnable that only clears LoginActivity's backPressedOnce flag when run; whoever posts it
 * decides the delay.
 */
package com.briretix.goodflixsmartersplayer.activities;

/** Ends the two-second window in which a second back press leaves the login screen. */
class ResetLoginFlagTask implements Runnable {
    final LoginActivity activity;

    ResetLoginFlagTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
