/*
 * Closes the season popup, then returns focus to ll_season_focus so focus navigation has a target.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SeasonPopupDismissListener implements View.OnClickListener {
  final NewSeriesDetailActivity activity;

  SeasonPopupDismissListener(NewSeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // seasonPopup must already exist, since it is not null-checked.
    activity.seasonPopup.dismiss();
    activity.ll_season_focus.requestFocus();
  }
}
