/*
 * Runnable that closes the popup window held by a SubtitleTrackListener when a handler runs it.
 */
package com.telrirex.miraitivismartersplayer.playback;

class SubtitleTrackDismisser implements Runnable {
    final SubtitleTrackListener parent;

    SubtitleTrackDismisser(SubtitleTrackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.popupWindow.dismiss();
    }
}
