/*
 * Picasso load callback for the detail screen's video image. Either way it hides the progress bar
 * and then has the activity show a random backdrop: after 8000 ms on success, or straight away on
 * error, once the image background has been set to a fixed color.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoLoadCallback implements Callback {
    final MovieDetailActivity activity;

    VideoLoadCallback(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // The Handler is bound to the calling thread's looper, so the backdrop change runs on that
        // thread 8000 ms after the image loads.
        new Handler().postDelayed(new VideoLoadDelayTask(this), 8000);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // A delay of 0 still defers the backdrop change until the current message has finished.
        new Handler().postDelayed(new VideoReadyTask(this), 0);
    }
}
