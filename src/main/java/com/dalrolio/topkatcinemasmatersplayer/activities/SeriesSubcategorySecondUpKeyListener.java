/*
 * Moves remote-control focus up to ll_series when the up arrow is released on the series
 * subcategory screen.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategorySecondUpKeyListener implements View.OnKeyListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategorySecondUpKeyListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // Only the release is checked, so the earlier press of the up arrow still goes to default key
    // handling.
    if (event.getAction() != KeyEvent.ACTION_UP)
      return false;

    switch(keyCode) {
      case KeyEvent.KEYCODE_DPAD_UP:
        activity.ll_series.requestFocus();
        activity.ll_series.requestFocusFromTouch();
        // Returning true consumes the release; any other key returns false.
        return true;
    }
    return false;
  }
}
