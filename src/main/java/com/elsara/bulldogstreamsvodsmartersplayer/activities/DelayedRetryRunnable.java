/*
 * Runnable posted by DelayedPlaybackCallback after a successful load; when it runs, it asks the
 * movie detail activity to load its backdrop image.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

class DelayedRetryRunnable implements Runnable {
    final DelayedPlaybackCallback owner;

    DelayedRetryRunnable(DelayedPlaybackCallback delayedPlaybackCallback) {
        this.owner = delayedPlaybackCallback;
    }

    @Override
    public void run() {
        this.owner.activity.loadBackdropImage();
    }
}
