/*
 * Runnable that adds activity.seekOffsetMs unchanged to the current position, so the sign picks
 * the direction: at 60000 ms, -20000 seeks to 40000.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

import android.view.View;

/**
 * Applies the seek offset the back taps added up (10 s a tap) one second after the last tap,
 * then clears the offset and its overlay.
 */
class SeekRewindTask implements Runnable {
    final SeriesPlayerActivity activity;

    SeekRewindTask(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.videoPlayerView.seekTo(activity.videoPlayerView.getCurrentPosition() + activity.seekOffsetMs);
        // Cleared after the seek so later taps add up from zero.
        activity.seekOffsetMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
