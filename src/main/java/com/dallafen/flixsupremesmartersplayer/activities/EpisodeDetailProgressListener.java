/*
 * Picasso load callback for the episode detail image: either outcome hides the video progress bar.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.graphics.Color;
import android.view.View;

class EpisodeDetailProgressListener implements com.squareup.picasso.Callback {
  final NewEpisodeDetailActivity activity;
  EpisodeDetailProgressListener(NewEpisodeDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess() {
    this.activity.video_progrssbar.setVisibility(View.GONE);
  }
  
  /**
   * A failed load also gives the image view a fixed placeholder background colour.
   */
  @Override
  public void onError() {
    this.activity.video_progrssbar.setVisibility(View.GONE);
    this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
  }
}
