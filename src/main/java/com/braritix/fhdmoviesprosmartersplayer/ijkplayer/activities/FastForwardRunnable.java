/*
 * Seeks the VOD or series player by the offset its activity has gathered, then resets that offset
 * to zero and hides the overlay, so the next presses start a fresh batch. Only one activity field
 * is set, chosen by the constructor used.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities;

import android.view.View;

/**
 * Applies the seek offset gathered from the last presses, one second after the last one, then
 * clears it and hides the offset label.
 */
class FastForwardRunnable implements Runnable {
    private NSTIJKPlayerVODActivity vodActivity;
    private NSTIJKPlayerSeriesActivity seriesActivity;

    FastForwardRunnable(NSTIJKPlayerVODActivity activity) {
        this.vodActivity = activity;
    }

    FastForwardRunnable(NSTIJKPlayerSeriesActivity activity) {
        this.seriesActivity = activity;
    }

    @Override
    public void run() {
        if (vodActivity != null) {
            // For example, at 60000 ms with an offset of 30000 this seeks to 90000; the sum is
            // passed to seekTo as it is.
            vodActivity.playerView.seekTo(vodActivity.playerView.getCurrentPosition() + vodActivity.seekOffsetMs);
            vodActivity.seekOffsetMs = 0;
            vodActivity.seekOverlayLayout.setVisibility(View.GONE);
        } else {
            seriesActivity.videoPlayer.seekTo(seriesActivity.videoPlayer.getCurrentPosition() + seriesActivity.seekOffsetMs);
            seriesActivity.seekOffsetMs = 0;
            seriesActivity.seekOverlayLayout.setVisibility(View.GONE);
        }
    }
}
