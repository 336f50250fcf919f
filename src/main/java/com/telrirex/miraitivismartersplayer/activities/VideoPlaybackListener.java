/*
 * Picasso load callback for the video image. Either outcome hides the progress bar, and a failed
 * load also gives the image view a fixed background color in place of the picture.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class VideoPlaybackListener implements Callback {

    final MovieDetailActivity activity;

    @Override
    public void onSuccess() {
        activity.video_progrssbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        activity.video_progrssbar.setVisibility(View.GONE);
        activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
    }

    VideoPlaybackListener(MovieDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
