/*
 * Key listener that sends focus to the subcategory screen's back control when the D-pad down key
 * is pressed.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieListDownKeyListener1 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    MovieListDownKeyListener1(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the press is consumed; the release and every other key return false and go on to
        // normal handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                activity.ll_back.requestFocus();
                // requestFocusFromTouch leaves touch mode, so the back control can take focus when
                // the last input was a touch.
                activity.ll_back.requestFocusFromTouch();
                return true;
            }
        }
        return false;
    }
}
