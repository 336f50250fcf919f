/*
 * Clears LoginActivity's backPressedOnce flag when the posted runnable fires, closing the
 * double-press window; it touches nothing else on the activity.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

/**
 * Runs about two seconds after a first back press, so a later press asks again before exiting.
 */
class ClearLoadingFlagTask implements Runnable {
    final LoginActivity activity;

    ClearLoadingFlagTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
