/*
 * Runnable bound to one SeriesPlayerActivity. It reads and clears the shared seek field, so every
 * press added before it runs becomes one seek.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

import android.view.View;

/**
 * Applies the seek offset gathered from the presses, then clears it and hides its overlay.
 */
class HideSeekOverlayForward implements Runnable {
    final SeriesPlayerActivity activity;

    HideSeekOverlayForward(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // At 60000 ms with a seek of 30000 the target is 90000. The sum is not clamped here.
        activity.videoView.seekTo(activity.videoView.getCurrentPosition() + activity.seek);
        activity.seek = 0;
        activity.ll_seek_overlay.setVisibility(View.GONE);
    }
}
