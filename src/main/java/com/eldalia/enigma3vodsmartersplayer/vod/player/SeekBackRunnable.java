/*
 * Runnable that moves playback by the activity's accumulated seekOffset, then resets the offset to
 * zero and hides the seek overlay.
 */
package com.eldalia.enigma3vodsmartersplayer.vod.player;

import android.view.View;

/**
 * Applies the seek offset gathered from the rewind presses, then hides the offset text.
 */
class SeekBackRunnable implements Runnable {
    final VodPlayerActivity activity;

    SeekBackRunnable(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.videoPlayer.mediaPlayer != null) {
            // Clamped at zero, so an offset of -30000 at position 10000 seeks to 0 rather than to
            // a negative time.
            long target = Math.max(0, activity.videoPlayer.getCurrentPosition() + activity.seekOffset);
            activity.videoPlayer.mediaPlayer.seekTo(target);
        }
        activity.seekOffset = 0;
        activity.seekOverlayLayout.setVisibility(View.GONE);
    }
}
