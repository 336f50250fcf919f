/*
 * Key listener for the movie subcategory screen that moves focus to ll_movie when the D-pad up key
 * is released. All other keys and actions return false.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryUpKeyListener2 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    SubcategoryUpKeyListener2(MovieSubcategoryActivity subcategoryActivity) {
        this.activity = subcategoryActivity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // D-pad up released: move focus to the movie header
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                this.activity.ll_movie.requestFocus();
                this.activity.ll_movie.requestFocusFromTouch();
                return true;
            }
        }
        return false;
    }
}
