/*
 * Runs one playback retry: bumps the retry count, clears the loading and status display, shows a
 * toast with the count, then reopens and restarts the video. It does not compare the count with
 * maxRetries itself.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlaybackErrorRetryRunnable implements Runnable {
    final NSTIJKPlayerVOD videoView;

    PlaybackErrorRetryRunnable(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        // Incremented before the toast, so the first retry reads "(1/maxRetries)".
        this.videoView.retryCount++;
        this.videoView.hideLoadingAndStatus();
        AppUtils.showToast((Context) this.videoView.activity, this.videoView.activity.getResources().getString(R.string.play_back_error) + " (" + this.videoView.retryCount + "/" + this.videoView.maxRetries + ")");
        this.videoView.openVideo();
        this.videoView.start();
    }
}
