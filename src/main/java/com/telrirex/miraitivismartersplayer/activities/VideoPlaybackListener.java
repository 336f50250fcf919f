package com.telrirex.miraitivismartersplayer.activities;

import android.graphics.Color;
import android.view.View;

/**
 * Video playback callbacks: both hide the progress bar, and the second also tints the thumbnail
 * background.
 */
class VideoPlaybackListener implements com.b.b.l {

    final MovieDetailActivity activity;

    @Override
    public void a() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }

    VideoPlaybackListener(MovieDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
