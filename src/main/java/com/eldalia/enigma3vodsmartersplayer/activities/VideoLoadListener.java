/*
 * Picasso callback for the movie detail image that hides the progress bar when loading ends. On
 * failure it also gives the image a semi-transparent grey background. Unlike PlaybackLoadListener,
 * it schedules no backdrop.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class VideoLoadListener implements Callback {
        final MovieDetailActivity activity;
        VideoLoadListener(MovieDetailActivity activity){
            this.activity = activity;
        }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
