/*
 * Closes the popup window owned by a SubtitleTrackListener when run; that listener posts it with a
 * delay.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

class SubtitleTrackDismissRunnable implements Runnable {
    final SubtitleTrackListener listener;

    SubtitleTrackDismissRunnable(SubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popupWindow.dismiss();
    }
}
