/*
 * Runnable that sets the login activity's exitPending flag back to false when it is run.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

class ResetLoginFlagRunnable implements Runnable {
    final LoginActivity loginActivity;

    ResetLoginFlagRunnable(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void run() {
        this.loginActivity.exitPending = false;
    }
}
