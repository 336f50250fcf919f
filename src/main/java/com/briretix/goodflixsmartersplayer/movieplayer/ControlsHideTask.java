/*
 * A Runnable that calls the activity's hideControls() each time it runs; the code that posts it
 * sets the delay.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

/** Hides the movie player's controls a while after the last touch. */
class ControlsHideTask implements Runnable {
    final VodPlayerActivity activity;

    ControlsHideTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
