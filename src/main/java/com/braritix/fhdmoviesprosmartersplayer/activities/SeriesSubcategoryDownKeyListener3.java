/*
 * Moves focus from the view it is attached to onto the activity's ll_back when D-pad down is
 * pressed.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryDownKeyListener3 implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryDownKeyListener3(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // D-pad down pressed: move focus to the back button
    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
      this.activity.ll_back.requestFocus();
      // requestFocusFromTouch leaves touch mode if needed, so the move still works after touch
      // input.
      this.activity.ll_back.requestFocusFromTouch();
      // True consumes the key-down so default focus search does not act; other keys and the
      // release return false and pass on.
      return true;
    }
    return false;
  }
}
