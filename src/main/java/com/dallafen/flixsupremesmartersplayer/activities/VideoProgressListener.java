package com.dallafen.flixsupremesmartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

/**
 * Progress callbacks for the video image load; both outcomes hide the progress bar so it never
 * stays on screen.
 */
class VideoProgressListener implements Callback {

    final MovieDetailActivity activity;

    VideoProgressListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    /** Success callback: hides the progress bar. */
    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    /** Error callback: hides the progress bar and greys the video image background. */
    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // On failure the image area gets a translucent grey fill so the empty slot is still
        // visible.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
