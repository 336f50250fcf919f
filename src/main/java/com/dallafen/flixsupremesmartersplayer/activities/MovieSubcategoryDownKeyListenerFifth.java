/*
 * Key listener that moves focus to the activity's ll_back view when D-pad down is pressed.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryDownKeyListenerFifth implements View.OnKeyListener {

    final MovieSubcategoryActivity activity;

    MovieSubcategoryDownKeyListenerFifth(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down event of D-pad down is consumed. Any other key, and every key-up,
        // returns false, so default handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    activity.ll_back.requestFocus();
                    // requestFocusFromTouch also leaves touch mode, so focus moves even if the
                    // last input was a touch.
                    activity.ll_back.requestFocusFromTouch();
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }
}
