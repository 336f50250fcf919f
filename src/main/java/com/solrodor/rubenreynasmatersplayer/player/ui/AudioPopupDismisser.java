/*
 * Closes the popup held by an AudioTrackListener; that listener posts this task 500 ms after a
 * track pick.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

class AudioPopupDismisser implements Runnable {
    final AudioTrackListener listener;

    AudioPopupDismisser(AudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
