/*
 * Closes the popup of a SecondaryVideoTrackListener; that listener posts this task half a second
 * after a pick.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

class SecondaryVideoPopupDismisser implements Runnable {
    final SecondaryVideoTrackListener listener;

    SecondaryVideoPopupDismisser(SecondaryVideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
