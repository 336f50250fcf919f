/*
 * Closes the popup held by an AudioTrackListener; that listener posts it 500 ms after a track is
 * picked.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class AudioTrackDismisser implements Runnable {
    final AudioTrackListener listener;

    AudioTrackDismisser(AudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.popup.dismiss();
    }
}
