/*
 * Closes a SubtitleTrackListener's popup; that listener posts this 500 ms after a subtitle choice.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

class DismissSubtitlePopup implements Runnable {
    final SubtitleTrackListener listener;

    DismissSubtitlePopup(SubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
