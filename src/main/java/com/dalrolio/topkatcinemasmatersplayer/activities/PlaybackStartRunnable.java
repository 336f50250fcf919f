/*
 * Runnable that VideoPlaybackListener posts with zero delay after a failed load; it calls the
 * activity's loadRandomBackdrop.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

class PlaybackStartRunnable implements Runnable {
    final VideoPlaybackListener owner;

    PlaybackStartRunnable(VideoPlaybackListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.loadRandomBackdrop();
    }
}
