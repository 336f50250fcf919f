/*
 * Picasso load callback for the movie detail image that hides the progress bar when loading ends;
 * on failure it also gives the image view a partly transparent grey background and schedules
 * nothing further.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class VideoPlaybackListener implements Callback {
    final MovieDetailActivity activity;

    VideoPlaybackListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // The colour string is AARRGGBB, so the grey keeps a see-through alpha.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));

    }
}
