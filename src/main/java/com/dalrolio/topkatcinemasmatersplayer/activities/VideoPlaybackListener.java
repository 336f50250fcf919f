/*
 * Picasso callback for the movie detail image load that hides the video progress bar in both
 * outcomes and then schedules the activity's loadRandomBackdrop. A success schedules it after 8000
 * ms; an error also sets a fixed background colour.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import com.squareup.picasso.Callback;

class VideoPlaybackListener implements Callback {
    final MovieDetailActivity activity;

    VideoPlaybackListener(MovieDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        new Handler().postDelayed(new DelayedPlaybackRunnable(this), 8000);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // A zero delay still defers the call until this callback returns and the calling thread's
        // looper runs the posted runnable.
        new Handler().postDelayed(new PlaybackStartRunnable(this), 0);
    }
}
