package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener for remote or keyboard navigation that sends focus up to the series row.
 */
class SeriesSubcategoryUpKeyListener1 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryUpKeyListener1(SeriesSubcategoryActivity paramSeriesSubcategoryActivity) {
    this.activity = paramSeriesSubcategoryActivity;
  }

  @Override
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
    // D-pad up released: move focus to the series row
    if ((paramKeyEvent.getAction() == 1) && (paramInt == 19)) {
      this.activity.ll_series.requestFocus();
      this.activity.ll_series.requestFocusFromTouch();
      return true;
    }
    return false;
  }
}
