/*
 * Closes the popup window owned by a VideoTrackListener when run; that listener posts it with a
 * delay.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

class VideoTrackDismissRunnable implements Runnable {
    final VideoTrackListener listener;

    VideoTrackDismissRunnable(VideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popupWindow.dismiss();
    }
}
