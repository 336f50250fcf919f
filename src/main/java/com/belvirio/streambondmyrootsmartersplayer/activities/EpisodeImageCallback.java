package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

import com.b.b.l;

class EpisodeImageCallback implements l {
    final NewEpisodeDetailActivity activity;

    EpisodeImageCallback(NewEpisodeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Either callback hides the spinner, so it never stays visible whichever path runs.
     */
    @Override
    public void a() {
        activity.video_progrssbar.setVisibility(View.GONE);

    }

    @Override
    public void b() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // Only the b() path tints the image area with a semi-transparent grey.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
