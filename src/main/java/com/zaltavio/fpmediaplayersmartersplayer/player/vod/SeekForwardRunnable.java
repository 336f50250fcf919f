/*
 * Reads and writes the activity's videoView, seekOffset and seekOverlayLayout fields directly. The
 * overlay change means it has to run on the UI thread.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

import android.view.View;

/**
 * Applies the seek offset gathered from the forward/rewind presses of the last second, then
 * clears it and hides the overlay that showed it.
 */
class SeekForwardRunnable implements Runnable {
    final VodPlayerActivity activity;

    SeekForwardRunnable(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, position 60000 ms with seekOffset -20000 seeks to 40000; the sum is not
        // clamped here.
        activity.videoView.seekTo(activity.videoView.getCurrentPosition() + activity.seekOffset);
        // Reset so the next burst of presses starts from zero.
        activity.seekOffset = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
