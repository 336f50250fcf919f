/*
 * Moves focus up to the activity's movie container when the up arrow is released on the view this
 * listener is set on.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieListKeyListener1 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    MovieListKeyListener1(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // This listener acts on ACTION_UP of DPAD_UP, unlike the back-control listeners, which act
        // on key down. Every other event returns false and falls through to default handling.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        this.activity.ll_movie.requestFocus();
        this.activity.ll_movie.requestFocusFromTouch();
        return true;
    }
}
