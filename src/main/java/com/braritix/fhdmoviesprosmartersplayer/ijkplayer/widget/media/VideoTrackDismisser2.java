/*
 * Runnable that closes the popup window held by its VideoTrackListener2 when run.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class VideoTrackDismisser2 implements Runnable {

    final VideoTrackListener2 parent;

    VideoTrackDismisser2(VideoTrackListener2 parent) {
        this.parent=parent;

    }

    public void run() {
        parent.window.dismiss();
    }
}
