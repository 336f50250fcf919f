/*
 * Key listener that moves focus to the subcategory screen's movie layout when the D-pad up key is
 * released.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieListUpKeyListener1 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    MovieListUpKeyListener1(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // This acts on the release, so the press of the up key returns false and is handled
        // normally before this code runs.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                activity.ll_movie.requestFocus();
                // requestFocusFromTouch leaves touch mode first, so the layout can take focus
                // after touch input.
                activity.ll_movie.requestFocusFromTouch();
                return true;
            }
        }
        return false;
    }
}
