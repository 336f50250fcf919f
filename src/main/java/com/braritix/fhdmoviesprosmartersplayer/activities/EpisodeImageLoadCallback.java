/*
 * Picasso load callback for the episode image: on success or failure it hides the progress bar,
 * and on failure it also sets a fixed background colour on the image view.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class EpisodeImageLoadCallback implements Callback {
    final NewEpisodeDetailActivity activity;

    EpisodeImageLoadCallback(NewEpisodeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
