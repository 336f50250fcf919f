/*
 * Runnable that closes the popup window held by its AudioTrackListener2 when run.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class AudioTrackDismisser2 implements Runnable {

    final AudioTrackListener2 parent;

    AudioTrackDismisser2(AudioTrackListener2 parent) {
        this.parent=parent;

    }

    public void run() {
        parent.window.dismiss();
    }
}
