/*
 * Closes the season popup and then requests focus for ll_season_focus, so directional navigation
 * continues from that view once the popup is gone.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class NewSeriesDetailDismissPopupListener implements View.OnClickListener {
  final NewSeriesDetailActivity activity;

  NewSeriesDetailDismissPopupListener(NewSeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.seasonPopup.dismiss();
    activity.ll_season_focus.requestFocus();
  }
}
