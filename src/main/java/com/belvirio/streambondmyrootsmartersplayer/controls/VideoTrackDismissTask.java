/*
 * Runnable that closes the video track popup held by its VideoTrackListener when the delayed post
 * runs.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

class VideoTrackDismissTask implements Runnable {
    final VideoTrackListener listener;

    VideoTrackDismissTask(VideoTrackListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.popup.dismiss();
    }
}
