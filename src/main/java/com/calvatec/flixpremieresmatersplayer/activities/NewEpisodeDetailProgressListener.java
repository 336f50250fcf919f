package com.calvatec.flixpremieresmatersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

/**
 * Hides the video progress bar in both callbacks; only onError also sets the image background.
 */
class NewEpisodeDetailProgressListener implements Callback {

    final NewEpisodeDetailActivity activity;

    NewEpisodeDetailProgressListener(NewEpisodeDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // The colour string is ARGB, so the leading 74 is the alpha byte and the grey is partly
        // transparent.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
