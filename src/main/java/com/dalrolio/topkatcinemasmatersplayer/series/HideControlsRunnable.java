/*
 * Runnable that calls SeriesPlayerActivity.hideControls each time it runs, holding nothing else.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

/** Hides the player controls once they have been left alone for a while. */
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
