/*
 * Runnable that clears the activity's backPressedOnce flag, so the next Back press counts as the
 * first again.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

class LoginResetRunnable implements Runnable {
    final LoginActivity activity;

    LoginResetRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.backPressedOnce = false;
    }
}
