/*
 * Runnable posted by MovieDetailPlaybackCallback after a successful image load; it reaches the
 * activity through the callback and calls showRandomBackdrop.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

class DelayedPlaybackRunnable implements Runnable {
    final MovieDetailPlaybackCallback callback;

    DelayedPlaybackRunnable(MovieDetailPlaybackCallback callback) {
        this.callback = callback;
    }

    public void run() {
        this.callback.activity.showRandomBackdrop();
    }
}
