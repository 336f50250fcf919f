/*
 * Closes an AudioTrackListener's popup; that listener posts this 500 ms after a choice.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

class DismissAudioPopup implements Runnable {
    final AudioTrackListener listener;

    DismissAudioPopup(AudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
