package com.solrodor.rubenreynasmatersplayer.activities;

import android.graphics.Color;

import com.squareup.picasso.Callback;

/**
 * Loader callback for the video image; both outcomes hide the progress bar.
 */
class VideoStateCallback implements Callback {
    final MovieDetailActivity activity;

    VideoStateCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        // 8 is View.GONE.
        activity.video_progrssbar.setVisibility(8);
        // The translucent grey overlay is applied only in onError(), not in onSuccess().
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(8);
    }
}
