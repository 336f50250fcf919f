/*
 * Acts on the release, not the press, consuming only that event; anything else returns false and
 * reaches default handling.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

// Moves focus to the movie layout when D-pad up is released
class MovieSubcategoryUpKeyFocusListener2 implements View.OnKeyListener {
    private final MovieSubcategoryActivity activity;

    MovieSubcategoryUpKeyFocusListener2(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            activity.ll_movie.requestFocus();
            // Asking from touch as well first exits touch mode so the focus change takes effect.
            activity.ll_movie.requestFocusFromTouch();
            return true;
        }
        return false;
    }
}
