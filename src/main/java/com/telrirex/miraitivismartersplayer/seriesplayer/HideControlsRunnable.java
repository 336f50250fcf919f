/*
 * A Runnable for either player screen that calls that screen's hideControls. Which constructor is
 * used decides which activity field is non-null.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

/**
 * Hides the player controls once the screen has been left alone for a while.
 */
class HideControlsRunnable implements Runnable {
    final SeriesPlayerActivity seriesActivity;
    final VodPlayerActivity vodActivity;

    HideControlsRunnable(SeriesPlayerActivity activity) {
        this.seriesActivity = activity;
        this.vodActivity = null;
    }

    HideControlsRunnable(VodPlayerActivity activity) {
        this.seriesActivity = null;
        this.vodActivity = activity;
    }

    @Override
    public void run() {
        // Tests only the series field; when it is null the VOD activity is taken to be set.
        if (seriesActivity != null) {
            seriesActivity.hideControls();
        } else {
            vodActivity.hideControls();
        }
    }
}
