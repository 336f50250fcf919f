/*
 * Picasso Callback for the episode image load. Either outcome hides video_progrssbar, so the
 * spinner never stays up. A failed load also sets a fixed background colour on iv_videoimage.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class NewEpisodeDetailLoadListener implements Callback {
    final NewEpisodeDetailActivity activity;
    NewEpisodeDetailLoadListener(NewEpisodeDetailActivity activity) { this.activity = activity; }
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
