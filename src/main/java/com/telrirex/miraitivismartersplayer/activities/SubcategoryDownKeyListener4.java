/*
 * Key listener that moves focus to the activity's ll_back view when the D-pad down key is pressed.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryDownKeyListener4 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDownKeyListener4(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the press of D-pad down is handled. Any other key or action returns false, so
        // normal key handling goes on.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        this.activity.ll_back.requestFocus();
        // Also takes focus when the device is in touch mode, where requestFocus alone may not.
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
