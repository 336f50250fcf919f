/*
 * Closes the popup held by a SubtitleTrackListener; that listener posts it 500 ms after a pick.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class SubtitleTrackDismisser implements Runnable {
    final SubtitleTrackListener listener;

    SubtitleTrackDismisser(SubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.popup.dismiss();
    }
}
