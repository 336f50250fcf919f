/*
 * Key listener that moves focus up to the movie control on the subcategory screen when D-pad up is
 * released, and consumes that event. The press itself and all other keys go to the default
 * handling.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryMovieFocusKeyListener1 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    SubcategoryMovieFocusKeyListener1(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only handle D-pad up on key release
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        activity.ll_movie.requestFocus();
        // The touch variant also takes focus when the device is in touch mode, where plain
        // requestFocus may not.
        activity.ll_movie.requestFocusFromTouch();
        return true;
    }
}
