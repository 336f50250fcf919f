/*
 * Runnable whose run() calls activity.hideControls(); it keeps no state, so one instance can be
 * posted again and again.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

/**
 * Hides the movie player's controls once the 7 s wait has passed.
 */
class ControlsHideRunnable implements Runnable {
    final MoviePlayerActivity activity;

    ControlsHideRunnable(MoviePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
