/*
 * Picasso callback for the episode image load that hides video_progrssbar on both success and
 * failure; on failure it also paints iv_videoimage's background with parseColor's #AARRGGBB value,
 * a partly transparent grey.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
        this.activity.video_progrssbar.setVisibility(View.GONE);
        this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }
}
