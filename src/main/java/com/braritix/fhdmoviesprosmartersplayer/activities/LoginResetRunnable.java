/*
 * Runnable that sets the login screen's exitPending flag back to false when it runs.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

class LoginResetRunnable implements Runnable {
    final LoginActivity activity;

    LoginResetRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
