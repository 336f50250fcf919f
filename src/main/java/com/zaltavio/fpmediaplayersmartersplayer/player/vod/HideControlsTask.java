/*
 * A Runnable, so it can be posted to or removed from a handler. Running it only calls
 * SeriesPlayerActivity.hideControls, and it holds no state of its own.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

/**
 * Hides the episode player's controls when their timeout has run out.
 */
class HideControlsTask implements Runnable {
    final SeriesPlayerActivity activity;

    HideControlsTask(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
