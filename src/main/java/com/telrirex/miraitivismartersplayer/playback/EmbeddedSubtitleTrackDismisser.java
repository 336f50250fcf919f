/*
 * Runnable that dismisses the popup window held by an EmbeddedSubtitleTrackListener when a handler
 * runs it.
 */
package com.telrirex.miraitivismartersplayer.playback;

class EmbeddedSubtitleTrackDismisser implements Runnable {
    final EmbeddedSubtitleTrackListener parent;

    EmbeddedSubtitleTrackDismisser(EmbeddedSubtitleTrackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.popupWindow.dismiss();
    }
}
