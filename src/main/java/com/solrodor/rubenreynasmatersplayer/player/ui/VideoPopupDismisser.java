/*
 * Closes the popup held by a VideoTrackListener; that listener posts this task 500 ms after a
 * pick.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

class VideoPopupDismisser implements Runnable {
    final VideoTrackListener listener;

    VideoPopupDismisser(VideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
