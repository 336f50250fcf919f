/*
 * Runnable that dismisses the popup of the PlayerSubtitleTrackListener it was built with, after a
 * pick.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

class PlayerDismissSubtitleTrackPopup implements Runnable {
    final PlayerSubtitleTrackListener listener;

    PlayerDismissSubtitleTrackPopup(PlayerSubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
