/*
 * Closes the popup of a SecondarySubtitleTrackListener; that listener posts this task 500 ms after
 * a subtitle pick.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

class SecondarySubtitlePopupDismisser implements Runnable {
    final SecondarySubtitleTrackListener listener;

    SecondarySubtitlePopupDismisser(SecondarySubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
