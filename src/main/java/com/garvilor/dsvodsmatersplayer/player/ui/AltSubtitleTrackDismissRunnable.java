/*
 * Closes the popup window owned by an AltSubtitleTrackListener when run; that listener posts it
 * with a delay.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

class AltSubtitleTrackDismissRunnable implements Runnable {
    final AltSubtitleTrackListener listener;

    AltSubtitleTrackDismissRunnable(AltSubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popupWindow.dismiss();
    }
}
