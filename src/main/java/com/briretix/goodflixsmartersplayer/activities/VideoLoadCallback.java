/*
 * Picasso load callback for the detail screen's image. Either outcome hides the progress bar and
 * posts a runnable that calls showRandomBackdrop, after 8000 ms on success or with no delay on
 * failure.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoLoadCallback implements Callback {
    final MovieDetailActivity activity;

    VideoLoadCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // A Handler made with no arguments posts to the current thread's looper, so the backdrop
        // switch runs there about 8 seconds after the image appears.
        new Handler().postDelayed(new VideoLoadDelayedRunnable(this), 8000);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // On failure the image view gets a fixed background colour in place of the picture.
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // Even with zero delay the runnable is queued, so it runs only after this callback has
        // returned.
        new Handler().postDelayed(new VideoLoadImmediateRunnable(this), 0);
    }
}
