/*
 * Applies the offset collected in the activity to the current position in one seek, then clears it
 * and hides the overlay.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

/** Seeks the movie player by the offset the forward presses added up. */
class SeekForwardTask implements Runnable {
    final VodPlayerActivity activity;

    SeekForwardTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.videoPlayer.seekTo(activity.videoPlayer.getCurrentPosition() + activity.seekValue);
        // Reset so the next burst of presses starts from zero instead of adding to the seek just
        // applied.
        activity.seekValue = 0;
        activity.seekOverlayLayout.setVisibility(android.view.View.GONE);
    }
}
