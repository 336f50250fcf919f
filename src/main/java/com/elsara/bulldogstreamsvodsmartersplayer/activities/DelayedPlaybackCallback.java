/*
 * Picasso callback for the movie detail video image that hides the progress bar once loading ends,
 * whether it succeeds or fails.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import com.squareup.picasso.Callback;

class DelayedPlaybackCallback implements Callback {
    final MovieDetailActivity activity;

    DelayedPlaybackCallback(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // On success, the backdrop load runs again 8000 ms later through a Handler on the current
        // thread.
        new Handler().postDelayed(new DelayedRetryRunnable(this), 8000);
    }

    @Override
    public void onError() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
        // On failure, the image view gets a fixed background colour. The backdrop load is posted
        // with zero delay, so it runs only after this callback returns.
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        new Handler().postDelayed(new ImmediateRetryRunnable(this), 0);
    }
}
