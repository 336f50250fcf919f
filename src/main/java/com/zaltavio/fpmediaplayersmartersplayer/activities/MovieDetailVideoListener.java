package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

/**
 * Load callback for the video thumbnail: onSuccess() hides the progress bar, onError() also tints the image
 * grey.
 */
class MovieDetailVideoListener implements Callback {
    final MovieDetailActivity activity;

    MovieDetailVideoListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
    }

    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // "#748b8b8b" is ARGB, so the grey is partly transparent.
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
