/*
 * Runnable that dismisses the popup of the PlayerVideoTrackListener it was built with, after a
 * pick.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

class PlayerDismissVideoTrackPopup implements Runnable {
    final PlayerVideoTrackListener listener;

    PlayerDismissVideoTrackPopup(PlayerVideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
