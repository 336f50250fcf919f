/*
 * Closes the popup window owned by an AltAudioTrackListener when run; that listener posts it with
 * a delay.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

class AltAudioTrackDismissRunnable implements Runnable {
    final AltAudioTrackListener listener;

    AltAudioTrackDismissRunnable(AltAudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popupWindow.dismiss();
    }
}
