/*
 * Key listener that moves focus to the activity's ll_movie view when the D-pad up key is released.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryUpKeyReleaseListener implements View.OnKeyListener {

    final MovieSubcategoryActivity activity;

    MovieSubcategoryUpKeyReleaseListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // This reacts to the key-up event, not the press. Only D-pad up is consumed; every other
        // key and every key-down returns false.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    activity.ll_movie.requestFocus();
                    // requestFocusFromTouch also leaves touch mode, so focus moves even after
                    // touch input.
                    activity.ll_movie.requestFocusFromTouch();
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }
}
