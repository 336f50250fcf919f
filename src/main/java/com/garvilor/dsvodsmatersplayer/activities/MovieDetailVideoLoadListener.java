package com.garvilor.dsvodsmatersplayer.activities;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Callback for the video image load: onSuccess() handles one outcome, onError() the other.
 */
class MovieDetailVideoLoadListener implements Callback {
   final  MovieDetailActivity activity;
   MovieDetailVideoLoadListener(MovieDetailActivity movieDetailActivity) {
      this.activity = movieDetailActivity;
   }

   @Override
   public void onSuccess() {
      // Either way the spinner is hidden first, so it never stays on screen.
      this.activity.video_progrssbar.setVisibility(View.GONE);
      (new Handler()).postDelayed(new MovieDetailDelayedLoadRunnable(this), 8000);
   }

   @Override
   public void onError() {
      this.activity.video_progrssbar.setVisibility(View.GONE);
      // Grey tint with alpha 0x74 marks the image area when onError() fires.
      this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
      (new Handler()).postDelayed(new MovieDetailLoadRunnable(this), 0);
   }
}
