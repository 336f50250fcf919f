/*
 * Picasso load callback for the video image. Either outcome hides the progress bar and then posts
 * showRandomBackdrop through a runnable; an error also gives the image a grey background.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import com.squareup.picasso.Callback;

class MovieDetailPlaybackCallback implements Callback {
    final MovieDetailActivity activity;

    MovieDetailPlaybackCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // On onSuccess() the backdrop changes after 8000 ms; on onError() it is posted with no delay.
        new Handler().postDelayed(new DelayedPlaybackRunnable(this), 8000);
    }

    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        new Handler().postDelayed(new ImmediatePlaybackRunnable(this), 0);
    }
}
