/*
 * Picasso load callback for the episode image: both outcomes hide the activity's video progress
 * bar, and a failure also paints the image view's background.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

/**
 * Hides the video progress bar once loading finishes or fails.
 */
class EpisodeDetailLoadCallback implements Callback {

    final NewEpisodeDetailActivity activity;

    EpisodeDetailLoadCallback(NewEpisodeDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {

        activity.video_progrssbar.setVisibility(View.GONE);
        // Color.parseColor reads this alpha-prefixed hex string as ARGB; it fills the image area
        // because no bitmap was loaded.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
