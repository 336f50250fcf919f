/*
 * Moves remote-control focus from a view on the series subcategory screen down to ll_back when the
 * down arrow is pressed.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryFirstDownKeyListener implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryFirstDownKeyListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // Releases return false here, leaving them to default key handling.
    if (event.getAction() != KeyEvent.ACTION_DOWN)
      return false;

    switch(keyCode) {
      case KeyEvent.KEYCODE_DPAD_DOWN:
        activity.ll_back.requestFocus();
        activity.ll_back.requestFocusFromTouch();
        // Returning true consumes the press, so the default focus search does not also move focus.
        return true;
    }
    return false;
  }
}
