/*
 * Runnable posted by MovieDetailPlaybackCallback after a failed image load; it reaches the
 * activity through the callback and calls showRandomBackdrop.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

class ImmediatePlaybackRunnable implements Runnable {
    final MovieDetailPlaybackCallback callback;

    ImmediatePlaybackRunnable(MovieDetailPlaybackCallback callback) {
        this.callback = callback;
    }

    public void run() {
        this.callback.activity.showRandomBackdrop();
    }
}
