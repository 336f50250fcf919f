/*
 * Direction comes only from the sign of the shared seekOffsetMs, so this task and the forward one
 * do the same work on the movie player.
 */
package com.solrodor.rubenreynasmatersplayer.series;

import android.view.View;

/**
 * Runs 1 s after the last seek press: moves the video by the offset the presses added up, then
 * hides the offset overlay and starts the next count from 0.
 */
class SeekRewindTask implements Runnable {
    final MoviePlayerActivity activity;

    SeekRewindTask(MoviePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: at 40000 ms with an offset of -60000 the sum is -20000, which the clamp turns
        // into 0, so a long rewind stops at the start.
        long target = Math.max(0L, activity.videoView.getCurrentPosition() + activity.seekOffsetMs);
        activity.videoView.seekTo(target);
        // Without this reset the next presses would add to an offset that was already applied.
        activity.seekOffsetMs = 0;
        activity.seekOverlay.setVisibility(View.GONE);
    }
}
