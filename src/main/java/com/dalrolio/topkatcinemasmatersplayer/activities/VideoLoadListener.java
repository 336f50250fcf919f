/*
 * Picasso callback for the movie detail image that hides the video progress bar once loading ends.
 * On error it also paints iv_videoimage's background with a fixed colour parsed from a hex string.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class VideoLoadListener implements Callback {
    final MovieDetailActivity activity;

    VideoLoadListener(MovieDetailActivity mainActivity) {
        this.activity = mainActivity;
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
