/*
 * Clears the login activity's backPressed flag when run, on whatever thread or schedule runs it.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

class ResetLoginFlagRunnable implements Runnable {
    final LoginActivity activity;

     ResetLoginFlagRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void run() {
        this.activity.backPressed = false;
    }
}
