/*
 * Picasso callback for the episode image. Both outcomes hide the progress bar, and a failed load
 * also gives the image view a translucent grey background.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class EpisodeVideoCallback implements Callback {
  final NewEpisodeDetailActivity activity;

  EpisodeVideoCallback(NewEpisodeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    activity.video_progrssbar.setVisibility(View.GONE);
  }

  @Override
  public void onError() {
    activity.video_progrssbar.setVisibility(View.GONE);
    // parseColor reads the eight hex digits as alpha first, then red, green and blue.
    activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
  }
}
