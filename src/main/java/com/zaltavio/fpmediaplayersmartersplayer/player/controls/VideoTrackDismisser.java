/*
 * Runnable that closes the video track popup held by a VideoTrackListener when a Handler runs it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

class VideoTrackDismisser implements Runnable {

    final VideoTrackListener listener;

    VideoTrackDismisser(VideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
