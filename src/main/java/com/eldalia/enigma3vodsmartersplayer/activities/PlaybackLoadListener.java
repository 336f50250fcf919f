/*
 * Picasso callback for the movie detail image. In both outcomes it hides the progress bar and then
 * schedules showRandomBackdrop on the activity: 8 seconds after a success, and straight away after
 * a failure.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import com.squareup.picasso.Callback;

class PlaybackLoadListener implements Callback {
        final MovieDetailActivity activity;
        PlaybackLoadListener(MovieDetailActivity activity) {
            this.activity = activity;
        }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // A Handler created with no arguments posts to the current thread's looper. Picasso
        // delivers its callbacks on the main thread, so the task also runs there.
        Handler handler = new Handler();
        Runnable task = new DelayedStartTask(this);
        handler.postDelayed(task, 8000);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // On failure the image view gets a semi-transparent grey background in place of the
        // picture.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        Handler handler = new Handler();
        Runnable task = new ImmediateStartTask(this);
        handler.postDelayed(task, 0);
    }
}
