/*
 * Runnable that, when run, dismisses the popup held by the video track listener it was built with.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

class VideoTrackDismissTask implements Runnable {
    final VideoTrackListener owner;

    VideoTrackDismissTask(VideoTrackListener videoTrackListener) {
        this.owner = videoTrackListener;
    }

    @Override
    public void run() {
        this.owner.popup.dismiss();
    }
}
