/*
 * Runnable that calls VodPlayerActivity.hideControls each time it runs, holding nothing else.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

/** Hides the player controls once they have been left alone for a while. */
class HideControlsTask implements Runnable {
    final VodPlayerActivity activity;

    HideControlsTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
