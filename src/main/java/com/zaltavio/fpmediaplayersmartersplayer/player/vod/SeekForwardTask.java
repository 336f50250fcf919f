/*
 * Reads and writes the activity's videoPlayer, seekOffsetMs and seekOverlayLayout fields directly.
 * The overlay change means it has to run on the UI thread.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

import android.view.View;

/**
 * Applies the seek offset gathered from the forward/rewind presses of the last second, then
 * clears it and hides the overlay that showed it.
 */
class SeekForwardTask implements Runnable {
    final SeriesPlayerActivity activity;

    SeekForwardTask(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, position 60000 ms with seekOffsetMs 30000 seeks to 90000; the sum is not
        // clamped here.
        activity.videoPlayer.seekTo(activity.videoPlayer.getCurrentPosition() + activity.seekOffsetMs);
        // Reset so the next burst of presses starts from zero.
        activity.seekOffsetMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
