/*
 * Picasso load callback for NewEpisodeDetailActivity's episode image: success and failure both
 * hide video_progrssbar, so the progress bar is gone once a load finishes either way.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.squareup.picasso.Callback;

class EpisodeImageCallback implements Callback {
    final NewEpisodeDetailActivity activity;

    EpisodeImageCallback(NewEpisodeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);

    }

    @Override
    public void onError() {
        // The bar is hidden before the tint is applied, matching the success path's first step.
        activity.video_progrssbar.setVisibility(View.GONE);
        // Only the onError() path tints the image area with a semi-transparent grey.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
