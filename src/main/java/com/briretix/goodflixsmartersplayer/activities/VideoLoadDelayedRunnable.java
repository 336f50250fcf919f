/*
 * Runnable queued after a successful image load. When run, it calls showRandomBackdrop on the
 * callback's detail activity.
 */
package com.briretix.goodflixsmartersplayer.activities;

class VideoLoadDelayedRunnable implements Runnable {
    final VideoLoadCallback callback;

    VideoLoadDelayedRunnable(VideoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.showRandomBackdrop();
    }
}
