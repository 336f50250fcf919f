/*
 * Key listener for the movie subcategory screen. It moves focus to the activity's ll_back view
 * when D-pad down is pressed, and leaves other keys to normal handling.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryDownKeyListener1 implements View.OnKeyListener {
  final MovieSubcategoryActivity activity;

  MovieSubcategoryDownKeyListener1(MovieSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // On press of D-pad down (keycode 20), move focus to the back button
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_DOWN: {
          activity.ll_back.requestFocus();
          // requestFocusFromTouch also exits touch mode, so focus is shown even after touch input.
          activity.ll_back.requestFocusFromTouch();
          // Returning true consumes the press, so no default focus move follows.
          return true;
        }
      }
    }
    return false;
  }
}
