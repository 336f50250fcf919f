package com.dallafen.flixsupremesmartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import com.squareup.picasso.Callback;

/**
 * Load callbacks that pick a random backdrop afterwards, after 8 seconds on success and at once on
 * failure.
 */
class VideoPlaybackDelayListener implements Callback {

    final MovieDetailActivity activity;

    VideoPlaybackDelayListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    /** Success callback: hides the progress bar and shows a backdrop after 8 seconds. */
    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // The 8000 ms delay keeps the loaded image visible for eight seconds before the backdrop
        // replaces it.
        new Handler().postDelayed(new DelayedPlaybackStartRunnable(this), 8000L);
    }

    /** Error callback: hides the progress bar, greys the image and shows a backdrop at once. */
    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // A zero delay still defers the backdrop to a later main loop pass instead of running it
        // inline.
        new Handler().postDelayed(new ImmediatePlaybackStartRunnable(this), 0L);
    }
}
