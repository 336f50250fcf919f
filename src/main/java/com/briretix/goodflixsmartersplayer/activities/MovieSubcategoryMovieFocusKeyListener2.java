/*
 * Key handler that moves focus to the subcategory screen's movie control when D-pad up is
 * released, for remote or keyboard navigation.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryMovieFocusKeyListener2 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryMovieFocusKeyListener2(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of D-pad up is acted on. The press itself is not consumed, so default
        // focus search may run on the press before this moves focus on the release.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        this.activity.ll_movie.requestFocus();
        // This also leaves touch mode, so the focus is visible after touch input.
        this.activity.ll_movie.requestFocusFromTouch();
        return true;
    }
}
