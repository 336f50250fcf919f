package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.graphics.Color;
import com.squareup.picasso.Callback;

class VideoLoadCallback implements Callback {
    final MovieDetailActivity activity;

    VideoLoadCallback(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(8);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(8);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
