/*
 * Runnable that VideoPlaybackListener posts after a successful load; it calls the detail
 * activity's loadRandomBackdrop.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

class DelayedPlaybackRunnable implements Runnable {
    final VideoPlaybackListener owner;

    DelayedPlaybackRunnable(VideoPlaybackListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.loadRandomBackdrop();
    }
}
