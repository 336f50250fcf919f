package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

/**
 * Closes the season popup and hands focus back to the season selector, so remote-control
 * navigation does not lose focus.
 */
class CancelClickListener implements View.OnClickListener {
  final NewSeriesDetailActivity activity;

  CancelClickListener(NewSeriesDetailActivity newSeriesDetailActivity) {
    this.activity = newSeriesDetailActivity;
  }

  @Override
  public void onClick(View view) {
    this.activity.seasonPopup.dismiss();
    this.activity.ll_season_focus.requestFocus();
  }
}
