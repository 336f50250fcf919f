/*
 * Picasso load callback for the episode image: success and failure both hide video_progrssbar, and
 * failure also sets a fixed ARGB background colour on iv_videoimage.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
    activity.video_progrssbar.setVisibility(View.GONE);
  }

  @Override
  public void onError() {
    activity.video_progrssbar.setVisibility(View.GONE);
    activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
  }
}
