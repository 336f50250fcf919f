/*
 * A Runnable for both player screens; the constructor used sets exactly one activity field, and
 * run acts on whichever is non-null. It seeks from the current position by the offset the button
 * presses have added up, sets the offset back to zero so the next run of presses starts fresh, and
 * hides the seek overlay.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

/**
 * Applies the seek that the fast-forward or rewind presses added up, one second after the last
 * press, and hides the "+30s" label. Serves both player screens.
 */
class FastForwardRunnable implements Runnable {
    final SeriesPlayerActivity seriesActivity;
    final VodPlayerActivity vodActivity;

    FastForwardRunnable(SeriesPlayerActivity activity) {
        this.seriesActivity = activity;
        this.vodActivity = null;
    }

    FastForwardRunnable(VodPlayerActivity activity) {
        this.seriesActivity = null;
        this.vodActivity = activity;
    }

    @Override
    public void run() {
        if (seriesActivity != null) {
            // Example: at position 60000 with an offset of 30000 the player seeks to 90000; a
            // negative offset seeks backwards.
            seriesActivity.playerView.seekTo(seriesActivity.playerView.getCurrentPosition() + seriesActivity.seekOffset);
            seriesActivity.seekOffset = 0;
            seriesActivity.seekOverlayLayout.setVisibility(android.view.View.GONE);
        } else {
            // Same steps for the VOD screen, using its seekAccumulatedMs counter.
            vodActivity.videoPlayerView.seekTo(vodActivity.videoPlayerView.getCurrentPosition() + vodActivity.seekAccumulatedMs);
            vodActivity.seekAccumulatedMs = 0;
            vodActivity.seekOverlayLayout.setVisibility(android.view.View.GONE);
        }
    }
}
