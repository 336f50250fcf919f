package com.dallafen.flixsupremesmartersplayer.series;

/** Hides the movie player's controls after the idle time. */
class HideControlsTask2 implements Runnable {
    final VodPlayerActivity activity;

    HideControlsTask2(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hidePlayerControls();
    }
}
