package com.garvilor.dsvodsmatersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.b.b.l;

class VideoPlaybackListener implements l {
    final MovieDetailActivity activity;

    VideoPlaybackListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void a() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
