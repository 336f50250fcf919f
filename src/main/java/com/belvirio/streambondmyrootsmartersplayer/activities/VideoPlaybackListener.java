package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.b.b.l;

/**
 * Callback whose two methods both hide the video progress bar.
 */
class VideoPlaybackListener implements l {
    final MovieDetailActivity activity;

    VideoPlaybackListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    /**
     * Also tints the image background with a translucent grey.
     */
    @Override
    public void b() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));

    }
}
