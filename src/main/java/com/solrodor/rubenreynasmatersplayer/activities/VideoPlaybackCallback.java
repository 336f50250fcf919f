/*
 * Picasso load callback for the detail backdrop. It hides the progress bar and then schedules the
 * next random backdrop, at once after a failure and 8 seconds after a success.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoPlaybackCallback implements Callback {
    final MovieDetailActivity activity;

    VideoPlaybackCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // A zero delay still goes through the message queue, so the next backdrop is shown after
        // this callback returns, not inside it.
        new Handler().postDelayed(new DelayedBackgroundRunnable(this), 0);
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // Show the next backdrop after 8 seconds
        new Handler().postDelayed(new DelayedStartRunnable(this), 8000);
    }
}
