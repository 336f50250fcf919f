/*
 * Closes a TvSubtitleTrackListener's popup; that listener posts this 500 ms after a subtitle
 * choice.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

class TvDismissSubtitlePopup implements Runnable {
    final TvSubtitleTrackListener listener;

    TvDismissSubtitlePopup(TvSubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
