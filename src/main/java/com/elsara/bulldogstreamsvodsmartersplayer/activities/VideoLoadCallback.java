package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.graphics.Color;

class VideoLoadCallback implements com.b.b.l {
    final MovieDetailActivity activity;

    VideoLoadCallback(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void a() {
        this.activity.video_progrssbar.setVisibility(8);
    }

    @Override
    public void b() {
        this.activity.video_progrssbar.setVisibility(8);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
