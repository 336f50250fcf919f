/*
 * Moves focus to ll_series when the D-pad up key is released. Because it checks ACTION_UP, the
 * press itself is not consumed, and it returns true only for that release.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryUpKeyListener1 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryUpKeyListener1(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
      activity.ll_series.requestFocus();
      activity.ll_series.requestFocusFromTouch();
      return true;
    }
    return false;
  }
}
