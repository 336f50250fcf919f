/*
 * A Runnable that calls the series activity's hideControls() each time it runs; whoever posts it
 * sets the delay.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

/** Hides the series player's controls a while after the last touch. */
class HideControlsRunnable implements Runnable {
    final SeriesPlayerActivity activity;

    HideControlsRunnable(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
