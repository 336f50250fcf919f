/*
 * Runnable posted by VideoTrackSelectListener that dismisses that listener's popup window when it
 * runs.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

class VideoTrackDismissTask implements Runnable {
    final VideoTrackSelectListener owner;

    VideoTrackDismissTask(VideoTrackSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
