/*
 * Makes the trailer activity's controls layout visible; TrailerPlayerActivity posts it two seconds
 * after setting up the player.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

/**
 * Shows the player controls
 */
class ShowControlsRunnable implements Runnable {
    final TrailerPlayerActivity activity;

    ShowControlsRunnable(TrailerPlayerActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        this.activity.controlsLayout.setVisibility(View.VISIBLE);
    }
}
