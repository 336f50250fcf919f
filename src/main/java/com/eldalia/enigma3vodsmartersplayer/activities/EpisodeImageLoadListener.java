/*
 * Picasso load callback for the episode image that clears the loading spinner once the load ends,
 * whether it succeeds or fails.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class EpisodeImageLoadListener implements Callback {
  final NewEpisodeDetailActivity activity;

  EpisodeImageLoadListener(NewEpisodeDetailActivity newEpisodeDetailActivity) {
    this.activity = newEpisodeDetailActivity;
  }

  @Override
  public void onSuccess() {
    // The image is shown, so only the progress bar needs hiding.
    this.activity.video_progrssbar.setVisibility(View.GONE);
  }

  @Override
  public void onError() {
    this.activity.video_progrssbar.setVisibility(View.GONE);
    // Without an image, a fixed ARGB background colour fills the view's area instead.
    this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
  }
}
