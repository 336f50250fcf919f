/*
 * Runnable holding the player activity; running it just calls hideControls, so whoever schedules
 * it decides the timing.
 */
package com.eldalia.enigma3vodsmartersplayer.vod.player;

/**
 * Hides the player controls when the auto-hide delay has passed.
 */
class NextRunnable implements Runnable {
    final VodPlayerActivity activity;

    NextRunnable(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
