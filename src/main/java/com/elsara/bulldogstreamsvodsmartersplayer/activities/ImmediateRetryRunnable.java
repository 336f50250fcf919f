/*
 * Runnable posted with zero delay by DelayedPlaybackCallback after a failed load; it asks the
 * movie detail activity to load its backdrop image again.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

class ImmediateRetryRunnable implements Runnable {
    final DelayedPlaybackCallback owner;

    ImmediateRetryRunnable(DelayedPlaybackCallback delayedPlaybackCallback) {
        this.owner = delayedPlaybackCallback;
    }

    @Override
    public void run() {
        this.owner.activity.loadBackdropImage();
    }
}
