/*
 * Picasso load callback for the movie detail video image. It hides the progress bar on either
 * outcome and, on error, paints the image with a translucent grey background; no backdrop is
 * scheduled.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class MovieVideoLoadListener implements Callback {
    final MovieDetailActivity activity;

    MovieVideoLoadListener(MovieDetailActivity movieDetailActivity) {
        activity = movieDetailActivity;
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
