/*
 * Runnable whose run() calls activity.hideControls(); it holds only the activity, so one instance
 * can be posted repeatedly.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

/**
 * Hides the series player's controls once the 7 s wait has passed.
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
