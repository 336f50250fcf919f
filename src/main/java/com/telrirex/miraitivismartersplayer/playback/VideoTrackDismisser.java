/*
 * Runnable that closes the popup window held by a VideoTrackListener when a handler runs it.
 */
package com.telrirex.miraitivismartersplayer.playback;

class VideoTrackDismisser implements Runnable {
    final VideoTrackListener parent;

    VideoTrackDismisser(VideoTrackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.popupWindow.dismiss();
    }
}
