/*
 * Key listener for the movie subcategory screen that moves focus to the activity's ll_back view
 * when D-pad down is pressed. Every other key or action returns false and gets default handling.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryDownKeyListener3 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDownKeyListener3(MovieSubcategoryActivity subcategoryActivity) {
        this.activity = subcategoryActivity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // D-pad down pressed: move focus to the back button
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                this.activity.ll_back.requestFocus();
                this.activity.ll_back.requestFocusFromTouch();
                // Returning true consumes the press, so the default focus search does not also
                // move focus.
                return true;
            }
        }
        return false;
    }
}
