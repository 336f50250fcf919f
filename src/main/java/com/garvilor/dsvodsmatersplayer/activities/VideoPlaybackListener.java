/*
 * Picasso image load callback for the movie detail screen's video image. Either outcome hides the
 * progress bar, and a failed load also gives the image view a fixed background colour.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoPlaybackListener implements Callback {
    final MovieDetailActivity activity;

    VideoPlaybackListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
