/*
 * Moves focus to the activity's ll_back view when the D-pad down key is pressed on the view this
 * listener is attached to, for remote-control navigation.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryFocusDownKeyListener1 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryFocusDownKeyListener1(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // It reacts to the key press, not the release, and any other key or action returns false so
    // normal key handling still applies.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_DOWN:
          activity.ll_back.requestFocus();
          // requestFocusFromTouch also takes the device out of touch mode, so the focus highlight
          // shows on ll_back. Returning true stops the default focus search.
          activity.ll_back.requestFocusFromTouch();
          return true;
      }
    }
    return false;
  }
}
