/*
 * Runnable posted by VideoLoadCallback.onSuccess that, once its delay has passed, asks the
 * callback's activity to show a random backdrop.
 */
package com.telrirex.miraitivismartersplayer.activities;

class VideoLoadDelayTask implements Runnable {
    final VideoLoadCallback listener;

    VideoLoadDelayTask(VideoLoadCallback listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.showRandomBackdrop();
    }
}
