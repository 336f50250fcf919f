/*
 * Runnable that reads and writes the movie activity's videoPlayer, seekOffsetMs and
 * seekOverlayLayout directly and must run on the thread that owns the overlay view.
 */
package com.dallafen.flixsupremesmartersplayer.series;

import android.view.View;

/**
 * Runs once the seek presses have stopped: moves the movie by the summed offset, then hides the
 * offset overlay and clears the sum.
 */
class RewindOverlayHider implements Runnable {
    final VodPlayerActivity activity;

    RewindOverlayHider(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.videoPlayer != null) {
            // Never seeks before the start: at 3000 ms with an offset of -10000 the target becomes
            // 0.
            long target = Math.max(0L, activity.videoPlayer.getCurrentPosition() + activity.seekOffsetMs);
            if (activity.videoPlayer.mediaPlayerOrNull() != null) {
                activity.videoPlayer.mediaPlayerOrNull().seekTo(target);
            }
        }
        activity.seekOffsetMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
