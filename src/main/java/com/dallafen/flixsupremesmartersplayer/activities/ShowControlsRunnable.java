/*
 * Reveals the custom play and pause controls; TrailerPlayerActivity posts it on its handler 2000
 * ms after setting up the player.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class ShowControlsRunnable implements Runnable {
    final TrailerPlayerActivity activity;

    ShowControlsRunnable(TrailerPlayerActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }

}
