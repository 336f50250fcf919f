package com.calvatec.flixpremieresmatersplayer.activities;

import android.graphics.Color;
import android.view.View;

/**
 * Hides the video progress bar in both callbacks; only b also sets the image background.
 */
class NewEpisodeDetailProgressListener implements com.b.b.l, com.squareup.picasso.Callback {

    final NewEpisodeDetailActivity activity;

    NewEpisodeDetailProgressListener(NewEpisodeDetailActivity newepisodedetailactivity) {
        super();
        activity = newepisodedetailactivity;
    }

    @Override
    public void a() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // The colour string is ARGB, so the leading 74 is the alpha byte and the grey is partly
        // transparent.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }

    @Override
    public void onSuccess() {
        a();
    }

    @Override
    public void onError() {
        b();
    }
}
