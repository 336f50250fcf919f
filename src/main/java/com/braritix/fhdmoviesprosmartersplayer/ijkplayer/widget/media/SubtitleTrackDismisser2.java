/*
 * Runnable that closes the popup window held by its SubtitleTrackListener2 when run.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class SubtitleTrackDismisser2 implements Runnable {

    final SubtitleTrackListener2 parent;

    SubtitleTrackDismisser2(SubtitleTrackListener2 parent) {
        this.parent=parent;

    }

    public void run() {
        parent.window.dismiss();
    }
}
