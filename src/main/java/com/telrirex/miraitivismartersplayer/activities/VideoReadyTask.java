/*
 * Runnable posted by VideoLoadCallback.onError that makes the activity show a random backdrop on
 * the next loop turn.
 */
package com.telrirex.miraitivismartersplayer.activities;

class VideoReadyTask implements Runnable {
    final VideoLoadCallback listener;

    VideoReadyTask(VideoLoadCallback listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.showRandomBackdrop();
    }
}
