/*
 * Picasso load callback for the movie detail video image. Both outcomes hide the progress bar and
 * then schedule a random backdrop: eight seconds after success, or straight after an error.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.squareup.picasso.Callback;

class DelayedVideoLoadListener implements Callback {
    final MovieDetailActivity activity;

    DelayedVideoLoadListener(MovieDetailActivity movieDetailActivity) {
        activity = movieDetailActivity;
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // The new Handler binds to the calling thread's looper, and the backdrop task runs there
        // 8000 ms later.
        new Handler().postDelayed(new DelayedHideProgressRunnable(DelayedVideoLoadListener.this), 8000);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // A zero delay still defers the backdrop to a later message-loop pass, after the grey
        // background has been applied.
        new Handler().postDelayed(new DelayedShowProgressRunnable(DelayedVideoLoadListener.this), 0);
    }
}
