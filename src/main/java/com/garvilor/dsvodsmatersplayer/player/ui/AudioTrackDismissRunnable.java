/*
 * Closes the popup window owned by an AudioTrackListener when run; that listener posts it with a
 * delay.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

class AudioTrackDismissRunnable implements Runnable {
    final AudioTrackListener listener;

    AudioTrackDismissRunnable(AudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popupWindow.dismiss();
    }
}
