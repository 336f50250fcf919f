/*
 * Picasso load callback for the movie detail image. Either way the progress bar is hidden and the
 * activity's showBackdropImage runs later through a Handler: after 8000 ms on success, and at once
 * on failure.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.squareup.picasso.Callback;

class DelayedPlaybackListener implements Callback {
    final MovieDetailActivity activity;

    DelayedPlaybackListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // A no-argument Handler posts to the looper of the thread running this callback; the 8000
        // ms delay keeps the loaded image on screen before the backdrop is shown.
        new Handler().postDelayed(new DelayedPlaybackStartTask(this), 8000);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // The colour string is in AARRGGBB form, so the grey is drawn partly transparent behind
        // the failed image.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        // A zero delay still queues the task, so it runs on a later pass of the looper, not inside
        // this callback.
        new Handler().postDelayed(new DelayedPlaybackRetryTask(this), 0);

    }
}
