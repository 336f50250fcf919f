/*
 * Runnable whose whole effect is one call to the series activity's hidePlayerControls when it is
 * run.
 */
package com.dallafen.flixsupremesmartersplayer.series;

/** Hides the episode player's controls after the idle time. */
class HideControlsTask implements Runnable {
    final SeriesPlayerActivity activity;

    HideControlsTask(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hidePlayerControls();
    }
}
