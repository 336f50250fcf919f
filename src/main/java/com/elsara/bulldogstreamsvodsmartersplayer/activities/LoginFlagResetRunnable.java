/*
 * Runnable that sets LoginActivity's exitPending field back to false when it runs and changes no
 * other state.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

class LoginFlagResetRunnable implements Runnable {
    final LoginActivity activity;

    LoginFlagResetRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void run() {
        this.activity.exitPending = false;
    }
}
