package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener that sends focus down to the back button when navigating with a remote or keyboard.
 */
class SeriesSubcategoryDownKeyListener1 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryDownKeyListener1(SeriesSubcategoryActivity paramSeriesSubcategoryActivity) {
    this.activity = paramSeriesSubcategoryActivity;
  }

  @Override
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
    // D-pad down pressed: move focus to the back button
    if ((paramKeyEvent.getAction() == 0) && (paramInt == 20)) {
      this.activity.ll_back.requestFocus();
      this.activity.ll_back.requestFocusFromTouch();
      return true;
    }
    return false;
  }
}
