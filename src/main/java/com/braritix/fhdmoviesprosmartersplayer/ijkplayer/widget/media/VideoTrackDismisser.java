/*
 * Closes the popup held by a VideoTrackListener; that listener posts it 500 ms after a pick.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class VideoTrackDismisser implements Runnable {
    final VideoTrackListener listener;

    VideoTrackDismisser(VideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.popup.dismiss();
    }
}
