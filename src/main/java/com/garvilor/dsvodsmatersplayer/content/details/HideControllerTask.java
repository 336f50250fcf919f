/*
 * Runnable bound to one SeriesPlayerActivity whose run only calls that activity's hideControls.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

/**
 * Hides the episode player's controls once the auto-hide delay has passed.
 */
class HideControllerTask implements Runnable {
    final SeriesPlayerActivity activity;

    HideControllerTask(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
