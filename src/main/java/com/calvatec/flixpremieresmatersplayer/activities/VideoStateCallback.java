/*
 * Picasso callback that hides the progress bar and then schedules the backdrop slideshow. It waits
 * eight seconds after a successful image load, or starts the slideshow at once after a failure,
 * which also sets a placeholder background.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoStateCallback implements Callback {
    final MovieDetailActivity activity;

    VideoStateCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // The Handler binds to the calling thread's Looper, and Picasso calls back on the main
        // thread. After 8000 ms DelayedVideoStartTask starts the slideshow.
        new Handler().postDelayed(new DelayedVideoStartTask(this), 8000);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // A zero delay still goes through the message queue, so the slideshow starts only after
        // this callback has returned.
        new Handler().postDelayed(new VideoStartTask(this), 0);
    }
}
