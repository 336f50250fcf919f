/*
 * Picasso callback for the movie detail video image that hides the progress bar once loading
 * finishes. On failure, it also gives the image view a fixed background colour in place of the
 * picture. Unlike DelayedPlaybackCallback, it schedules no reload.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class VideoLoadCallback implements Callback {
    final MovieDetailActivity activity;

    VideoLoadCallback(MovieDetailActivity movieDetailActivity) {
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
