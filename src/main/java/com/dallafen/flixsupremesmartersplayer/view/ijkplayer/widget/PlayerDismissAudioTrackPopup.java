/*
 * Runnable that dismisses the popup of the PlayerAudioTrackListener it was built with, after a
 * pick.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

class PlayerDismissAudioTrackPopup implements Runnable {
    final PlayerAudioTrackListener listener;

    PlayerDismissAudioTrackPopup(PlayerAudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
