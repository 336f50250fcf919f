/*
 * Runnable that sets LoginActivity's exitPressed flag back to false whenever it runs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

class ResetLoginFlagTask implements Runnable {
    final LoginActivity activity;

    ResetLoginFlagTask(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void run() {
        this.activity.exitPressed = false;
    }
}
