package com.telrirex.miraitivismartersplayer.activities;

/**
 * Runnable that, when run, sets the login activity's exitPending flag back to false.
 */
class LoginResetRunnable implements Runnable {

    final LoginActivity activity;

    @Override
    public void run() {
        activity.exitPending = false;
    }

    LoginResetRunnable(LoginActivity activity) {
        super();
        this.activity = activity;
    }
}
