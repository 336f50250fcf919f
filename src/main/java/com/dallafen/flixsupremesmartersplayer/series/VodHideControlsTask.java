/*
 * Runnable whose only effect is to call the movie activity's hidePlayerControls at the moment it
 * runs.
 */
package com.dallafen.flixsupremesmartersplayer.series;

/** Hides the movie player's controls after the idle time. */
class VodHideControlsTask implements Runnable {
    final VodPlayerActivity activity;

    VodHideControlsTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hidePlayerControls();
    }
}
