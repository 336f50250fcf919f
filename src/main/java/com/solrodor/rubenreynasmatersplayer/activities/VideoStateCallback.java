package com.solrodor.rubenreynasmatersplayer.activities;

import android.graphics.Color;

import com.b.b.l;

/**
 * Loader callback for the video image; both outcomes hide the progress bar.
 */
class VideoStateCallback implements l {
    final MovieDetailActivity activity;

    VideoStateCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        // 8 is View.GONE.
        activity.video_progrssbar.setVisibility(8);
        // The translucent grey overlay is applied only in b(), not in a().
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }

    @Override
    public void a() {
        activity.video_progrssbar.setVisibility(8);
    }
}
