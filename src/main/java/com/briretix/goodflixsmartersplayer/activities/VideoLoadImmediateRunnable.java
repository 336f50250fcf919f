/*
 * Runnable queued with zero delay after a failed image load. It calls showRandomBackdrop on the
 * callback's detail activity.
 */
package com.briretix.goodflixsmartersplayer.activities;

class VideoLoadImmediateRunnable implements Runnable {
    final VideoLoadCallback callback;

    VideoLoadImmediateRunnable(VideoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.showRandomBackdrop();
    }
}
