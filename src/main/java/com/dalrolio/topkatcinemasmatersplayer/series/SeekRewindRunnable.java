/*
 * Applies SeriesPlayerActivity.seekOffsetMs to the current position in a single seekTo.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

import android.view.View;

/**
 * Runs one second after the last fast-forward or rewind press: seeks by the summed offset, then
 * clears it and hides the offset overlay.
 */
class SeekRewindRunnable implements Runnable {
    final SeriesPlayerActivity activity;

    SeekRewindRunnable(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The direction comes only from the offset's sign: at 60000 ms with an offset of -20000
        // the seek goes to 40000.
        activity.videoPlayer.seekTo(activity.videoPlayer.getCurrentPosition() + activity.seekOffsetMs);
        // Zeroing the offset makes the next run of presses count from nothing.
        activity.seekOffsetMs = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
