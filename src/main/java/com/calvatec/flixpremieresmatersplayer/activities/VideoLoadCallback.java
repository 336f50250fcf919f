/*
 * Picasso load callback for the detail screen's video image. The progress bar is hidden on both
 * success and failure, and a failed load also gives the image view a fixed placeholder background
 * colour.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoLoadCallback implements Callback {
    final MovieDetailActivity activity;

    VideoLoadCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // parseColor reads this eight-digit form as #AARRGGBB, so the leading pair is the alpha of
        // the placeholder colour.
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
