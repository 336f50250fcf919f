/*
 * Closes a VideoTrackListener's popup; that listener posts this 500 ms after a choice.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

class DismissVideoPopup implements Runnable {
    final VideoTrackListener listener;

    DismissVideoPopup(VideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
