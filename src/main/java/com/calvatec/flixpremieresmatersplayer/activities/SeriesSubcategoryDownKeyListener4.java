/*
 * Moves focus to the activity's ll_back view when the D-pad down key is pressed. It then returns
 * true to consume the key, and returns false for any other key or action so normal handling goes
 * on.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryDownKeyListener4 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryDownKeyListener4(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
      activity.ll_back.requestFocus();
      activity.ll_back.requestFocusFromTouch();
      return true;
    }
    return false;
  }
}
