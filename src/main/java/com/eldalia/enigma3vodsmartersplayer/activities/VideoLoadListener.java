package com.eldalia.enigma3vodsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

/**
 * Hides the progress bar on either outcome of the image load.
 */
class VideoLoadListener implements com.b.b.l {
        final MovieDetailActivity activity;
        VideoLoadListener(MovieDetailActivity activity){
            this.activity = activity;
        }

    @Override
    public void a() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        activity.video_progrssbar.setVisibility(View.GONE);
        // On failure a grey background fills the empty image view.
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
