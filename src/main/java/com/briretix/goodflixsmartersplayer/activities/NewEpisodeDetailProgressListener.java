/*
 * Picasso callback for the episode image load that hides video_progrssbar once the request
 * finishes, whether it succeeds or fails.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class NewEpisodeDetailProgressListener implements Callback {
    final NewEpisodeDetailActivity activity;

    NewEpisodeDetailProgressListener(NewEpisodeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // On failure iv_videoimage also gets a fixed background color.
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
