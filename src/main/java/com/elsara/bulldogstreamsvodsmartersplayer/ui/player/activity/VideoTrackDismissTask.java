package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

/**
 * Closes the video track popup of the listener that posted it.
 */
class VideoTrackDismissTask implements Runnable {
    final VideoTrackSelectListener owner;

    VideoTrackDismissTask(VideoTrackSelectListener p0) {
        owner = p0;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
