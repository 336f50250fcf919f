/*
 * Runnable that dismisses the popup window held by an EmbeddedVideoTrackListener when a handler
 * runs it.
 */
package com.telrirex.miraitivismartersplayer.playback;

class EmbeddedVideoTrackDismisser implements Runnable {
    final EmbeddedVideoTrackListener parent;

    EmbeddedVideoTrackDismisser(EmbeddedVideoTrackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.popupWindow.dismiss();
    }
}
