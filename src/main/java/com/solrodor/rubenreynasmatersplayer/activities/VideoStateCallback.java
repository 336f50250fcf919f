/*
 * Picasso load callback for the detail image that hides the progress bar when loading ends and
 * tints the image background on failure. Unlike the playback callback, it schedules no follow-up
 * backdrop.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoStateCallback implements Callback {
    final MovieDetailActivity activity;

    VideoStateCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // The translucent grey overlay is applied only in onError(), not in onSuccess().
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }
}
