/*
 * Moves focus to the activity's ll_movie view when D-pad up is released, and leaves other key
 * events to normal handling.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryUpKeyListener2 implements View.OnKeyListener {
  final MovieSubcategoryActivity activity;

  MovieSubcategoryUpKeyListener2(MovieSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // On release of D-pad up (keycode 19), move focus to the movie tab
    if (event.getAction() == KeyEvent.ACTION_UP) {
      // Only the release is handled, so the earlier press returns false and gets default handling
      // first.
      switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP: {
          activity.ll_movie.requestFocus();
          activity.ll_movie.requestFocusFromTouch();
          return true;
        }
      }
    }
    return false;
  }
}
