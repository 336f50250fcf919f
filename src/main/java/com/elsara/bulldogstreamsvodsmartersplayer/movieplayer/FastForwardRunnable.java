/*
 * Runnable that seeks from the current position by activity.seekOffsetMs: at 60000 ms with an
 * offset of 30000 it seeks to 90000.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

import android.view.View;

/**
 * Applies the seek offset the forward taps added up (10 s a tap) one second after the last tap,
 * then clears the offset and its overlay.
 */
class FastForwardRunnable implements Runnable {
    final MoviePlayerActivity activity;

    FastForwardRunnable(MoviePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playerView.seekTo(activity.playerView.getCurrentPosition() + activity.seekOffsetMs);
        // Reset after the seek so the next burst of taps counts from zero.
        activity.seekOffsetMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
