/*
 * Runnable bound to one VodPlayerActivity. It reads and clears the activity's shared seekOffsetMs,
 * so every press added before it runs is merged into one seek.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

import android.view.View;

/**
 * Applies the seek offset gathered from the presses, then clears it and hides its overlay.
 */
class RewindTask implements Runnable {
    final VodPlayerActivity activity;

    RewindTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The offset is added, so the position only moves back when seekOffsetMs is negative; for
        // example, -10000 at 45000 ms gives 35000.
        activity.videoPlayer.seekTo(activity.videoPlayer.getCurrentPosition() + activity.seekOffsetMs);
        activity.seekOffsetMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
