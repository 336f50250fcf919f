/*
 * Picasso load callback for the episode image: both outcomes hide the activity's progress bar, and
 * a failed load also sets a fixed background colour on the image view.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.graphics.Color;
import android.view.View;
import com.squareup.picasso.Callback;

class EpisodeDetailProgressListener implements Callback {
   final NewEpisodeDetailActivity activity;

   EpisodeDetailProgressListener(NewEpisodeDetailActivity activity) {
      this.activity = activity;
   }

   public void onSuccess() {
      this.activity.video_progrssbar.setVisibility(View.GONE);
   }

   public void onError() {
      this.activity.video_progrssbar.setVisibility(View.GONE);
      // Color.parseColor reads an eight-digit "#AARRGGBB" string, so the first hex pair is alpha.
      this.activity.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
   }
}
