/*
 * Runnable that sets the login screen's exitPressed flag back to false when run.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

class ExitResetTask implements Runnable {
    final LoginActivity activity;

    ExitResetTask(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void run() {
        this.activity.exitPressed = false;
    }
}
