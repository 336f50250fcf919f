package com.zaltavio.fpmediaplayersmartersplayer.activities;

/**
 * Shows a random backdrop; posted with zero delay from b().
 */
class ImmediatePlaybackRunnable implements Runnable {
    final MovieDetailPlaybackCallback callback;

    ImmediatePlaybackRunnable(MovieDetailPlaybackCallback callback2) {
        this.callback = callback2;
    }

    public void run() {
        this.callback.activity.showRandomBackdrop();
    }
}
