/*
 * Runnable that closes the popup window held by an AudioTrackListener when a handler runs it.
 */
package com.telrirex.miraitivismartersplayer.playback;

class AudioTrackDismisser implements Runnable {
    final AudioTrackListener parent;

    AudioTrackDismisser(AudioTrackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.popupWindow.dismiss();
    }
}
