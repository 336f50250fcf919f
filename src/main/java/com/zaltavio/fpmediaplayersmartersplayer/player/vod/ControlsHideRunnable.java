/*
 * A Runnable, so it can be posted to or removed from a handler. Running it only calls
 * VodPlayerActivity.hideControls, and it holds no state of its own.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

/**
 * Hides the movie player's controls when their timeout has run out.
 */
class ControlsHideRunnable implements Runnable {
    final VodPlayerActivity activity;

    ControlsHideRunnable(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
