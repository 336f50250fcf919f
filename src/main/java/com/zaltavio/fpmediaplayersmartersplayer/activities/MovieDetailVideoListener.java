package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

/**
 * Load callback for the video thumbnail: a() hides the progress bar, b() also tints the image
 * grey.
 */
class MovieDetailVideoListener implements com.b.b.l {
    final MovieDetailActivity activity;

    MovieDetailVideoListener(MovieDetailActivity activity2) {
        this.activity = activity2;
    }

    public void a() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
    }

    public void b() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // "#748b8b8b" is ARGB, so the grey is partly transparent.
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
