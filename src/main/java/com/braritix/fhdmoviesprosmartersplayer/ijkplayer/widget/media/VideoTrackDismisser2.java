package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

/**
 * Closes the popup held by the listener that posted it.
 */
class VideoTrackDismisser2 implements Runnable {

    final VideoTrackListener2 parent;

    VideoTrackDismisser2(VideoTrackListener2 videotracklistener2) {
        parent=videotracklistener2;

    }

    public void run() {
        parent.window.dismiss();
    }
}
