/*
 * Applies the offset collected in the activity in a single seek, then clears it and hides the
 * overlay.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

/** Seeks the movie player by the offset the rewind presses added up. */
class SeekRewindTask implements Runnable {
    final VodPlayerActivity activity;

    SeekRewindTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The offset is added as it stands, so rewinding needs a negative stored value: 60000 plus
        // -10000 seeks to 50000.
        activity.videoPlayer.seekTo(activity.videoPlayer.getCurrentPosition() + activity.seekValue);
        activity.seekValue = 0;
        activity.seekOverlayLayout.setVisibility(android.view.View.GONE);
    }
}
