/*
 * Closes a TvVideoTrackListener's popup; that listener posts this 500 ms after a video choice.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

class TvDismissVideoPopup implements Runnable {
    final TvVideoTrackListener listener;

    TvDismissVideoPopup(TvVideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
