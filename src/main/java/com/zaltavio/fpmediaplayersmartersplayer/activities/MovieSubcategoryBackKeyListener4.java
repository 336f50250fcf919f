/*
 * Key listener that moves focus to ll_back when D-pad down is pressed. It returns true to consume
 * only that press; any other key or action returns false and passes through.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryBackKeyListener4 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryBackKeyListener4(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        this.activity.ll_back.requestFocus();
        // requestFocusFromTouch lets focus land even when the device is in touch mode, where
        // requestFocus alone may not take effect.
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
