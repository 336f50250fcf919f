/*
 * Wraps a single call to SeriesPlayerActivity.hideControls in a Runnable, so the hide can be
 * posted for later or run at once, as SubtitlePopupDismissListener does.
 */
package com.solrodor.rubenreynasmatersplayer.series;

/**
 * Hides the player controls once the 7 s countdown after the last interaction has run out.
 */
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
