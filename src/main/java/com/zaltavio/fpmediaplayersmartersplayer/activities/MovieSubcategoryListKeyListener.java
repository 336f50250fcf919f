/*
 * Key listener that moves focus to ll_movie when D-pad up is released. Only the release is
 * consumed; the press and every other key return false.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryListKeyListener implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryListKeyListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        this.activity.ll_movie.requestFocus();
        this.activity.ll_movie.requestFocusFromTouch();
        return true;
    }
}
