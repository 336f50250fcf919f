/*
 * The code matches SeekBackTask. The sign of seekOffsetMs sets the direction. run hides a view, so
 * it must run on the main thread.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

import android.view.View;

/**
 * Runs 1 s after the last fast-forward press: seeks once by the total of the presses, then clears the
 * total and the overlay that showed it.
 */
class SeekForwardTask implements Runnable {
    final SeriesPlayerActivity activity;

    SeekForwardTask(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.videoView != null) {
            // Example: position 60000 ms with seekOffsetMs 30000 gives 90000. The sum is taken in
            // long.
            long target = activity.videoView.getCurrentPosition() + (long) activity.seekOffsetMs;
            // Only the lower bound is clamped here.
            activity.videoView.seekTo((int) Math.max(0L, target));
        }
        // Reset even when videoView is null, so the next press starts a fresh total.
        activity.seekOffsetMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
