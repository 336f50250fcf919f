/*
 * Closes the activity's season popup and then requests focus on ll_season_focus, so focus lands on
 * a known view once the popup is gone.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class SeriesDetailSeasonDismissListener implements android.view.View.OnClickListener {
   final NewSeriesDetailActivity activity;

   SeriesDetailSeasonDismissListener(NewSeriesDetailActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.seasonPopup.dismiss();
      this.activity.ll_season_focus.requestFocus();
   }
}
