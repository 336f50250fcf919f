/*
 * Closes the popup window owned by an AltVideoTrackListener when run; that listener posts it with
 * a delay.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

class AltVideoTrackDismissRunnable implements Runnable {
    final AltVideoTrackListener listener;

    AltVideoTrackDismissRunnable(AltVideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popupWindow.dismiss();
    }
}
