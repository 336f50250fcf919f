/*
 * Closes the popup held by a SubtitleTrackListener; that listener posts this task 500 ms after a
 * subtitle pick.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

class SubtitlePopupDismisser implements Runnable {
    final SubtitleTrackListener listener;

    SubtitlePopupDismisser(SubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
