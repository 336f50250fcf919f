/*
 * Runnable that makes the trailer screen's controls layout visible; the screen posts it on its
 * handler two seconds after player setup.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class ShowControlsRunnable implements Runnable {
    final TrailerPlayerActivity activity;

    ShowControlsRunnable(TrailerPlayerActivity TrailerPlayerActivity) {
        activity = TrailerPlayerActivity;
    }
    @Override
    public void run() {
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }
}
