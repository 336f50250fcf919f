/*
 * Moves focus from the view it is attached to onto the activity's ll_series when D-pad up is
 * released.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryUpKeyListener1 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryUpKeyListener1(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // D-pad up released: move focus to the series row
    if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
      this.activity.ll_series.requestFocus();
      // requestFocusFromTouch leaves touch mode if needed; matching on ACTION_UP means a held
      // key's repeated key-downs pass through and focus moves once, on release.
      this.activity.ll_series.requestFocusFromTouch();
      return true;
    }
    return false;
  }
}
