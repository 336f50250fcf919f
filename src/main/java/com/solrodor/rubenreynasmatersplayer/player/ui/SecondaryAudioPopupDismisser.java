/*
 * Closes the popup held by a SecondaryAudioTrackListener; that listener posts this task 500 ms
 * after a pick.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

class SecondaryAudioPopupDismisser implements Runnable {
    final SecondaryAudioTrackListener listener;

    SecondaryAudioPopupDismisser(SecondaryAudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
