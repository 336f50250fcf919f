/*
 * The code is the same as ForwardSeekTask. The sign of seekDeltaMs alone sets the direction. run
 * hides a view, so it must run on the main thread.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

import android.view.View;

/**
 * Runs 1 s after the last rewind press: seeks once by the total of the presses, then clears the
 * total and the overlay that showed it.
 */
class RewindSeekTask implements Runnable {
    final VodPlayerActivity activity;

    RewindSeekTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.videoPlayer != null) {
            // Example: position 8000 ms with seekDeltaMs -10000 gives -2000. The sum is taken in
            // long.
            long target = activity.videoPlayer.getCurrentPosition() + (long) activity.seekDeltaMs;
            // Negative targets clamp to 0, so -2000 seeks to the start.
            activity.videoPlayer.seekTo((int) Math.max(0L, target));
        }
        // Reset even when there is no player, so the next press starts a fresh total.
        activity.seekDeltaMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
