/*
 * Click handler that first closes the activity's season popup and then moves focus to
 * ll_season_focus, so focus lands on a known view.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class NewSeriesSeasonPopupListener implements View.OnClickListener {
   final NewSeriesDetailActivity activity;

   NewSeriesSeasonPopupListener(NewSeriesDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.seasonPopup.dismiss();
      this.activity.ll_season_focus.requestFocus();
   }
}
