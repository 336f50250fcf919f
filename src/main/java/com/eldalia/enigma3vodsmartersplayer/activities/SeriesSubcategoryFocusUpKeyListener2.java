/*
 * On release of the D-pad up key over its view, moves focus to the activity's ll_series view.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryFocusUpKeyListener2 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryFocusUpKeyListener2(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // Key releases are checked here, not presses. A D-pad up press is left to the framework, and
    // the release then overrides where focus ended up.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
          activity.ll_series.requestFocus();
          // Both focus calls are made so ll_series gains focus whether or not the device is in
          // touch mode. Other keys return false.
          activity.ll_series.requestFocusFromTouch();
          return true;
      }
    }
    return false;
  }
}
