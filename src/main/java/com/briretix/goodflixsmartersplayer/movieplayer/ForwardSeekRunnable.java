/*
 * Applies the offset collected in the activity to the current position in a single seek, then
 * clears the offset and hides the overlay.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

/** Seeks the series player by the offset the forward presses added up. */
class ForwardSeekRunnable implements Runnable {
    final SeriesPlayerActivity activity;

    ForwardSeekRunnable(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.videoPlayer.seekTo(activity.videoPlayer.getCurrentPosition() + activity.seekOffset);
        // Reset to zero so the next burst of presses counts from nothing instead of adding to the
        // seek just applied.
        activity.seekOffset = 0;
        activity.seekOverlayLayout.setVisibility(android.view.View.GONE);
    }
}
