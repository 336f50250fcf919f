/*
 * Closes a TvAudioTrackListener's popup; that listener posts this 500 ms after an audio choice.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

class TvDismissAudioPopup implements Runnable {
    final TvAudioTrackListener listener;

    TvDismissAudioPopup(TvAudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
