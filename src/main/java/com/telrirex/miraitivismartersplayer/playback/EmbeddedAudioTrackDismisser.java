/*
 * Runnable that closes the popup window held by an EmbeddedAudioTrackListener once a handler runs
 * it.
 */
package com.telrirex.miraitivismartersplayer.playback;

class EmbeddedAudioTrackDismisser implements Runnable {
    final EmbeddedAudioTrackListener parent;

    EmbeddedAudioTrackDismisser(EmbeddedAudioTrackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.popupWindow.dismiss();
    }
}
