/*
 * Runnable that calls hideControlsNow on the player view when it runs, for posting as a delayed
 * hide.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class DelayedActionRunnable implements Runnable {
    final NSTIJKPlayerVOD videoView;

    DelayedActionRunnable(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        this.videoView.hideControlsNow();
    }
}
