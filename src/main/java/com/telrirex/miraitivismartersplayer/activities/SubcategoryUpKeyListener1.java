/*
 * Key listener that moves focus to the activity's ll_movie view when the D-pad up key is released.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryUpKeyListener1 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    SubcategoryUpKeyListener1(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts on key release rather than press. The key-down event of the same key, and every
        // other key, returns false and is passed on.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        this.activity.ll_movie.requestFocus();
        // Also takes focus when the device is in touch mode.
        this.activity.ll_movie.requestFocusFromTouch();
        return true;
    }
}
