/*
 * Key listener that sends focus to the activity's ll_movie view when the D-pad up key is released.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryUpKeyListener implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    SubcategoryUpKeyListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // This listener acts on ACTION_UP, not key-down, so focus moves only when the key is
        // released. Key-down events and all other keys return false and are passed on.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                activity.ll_movie.requestFocus();
                activity.ll_movie.requestFocusFromTouch();
            } else {
                return false;
            }
        } else {

            return false;
        }

        return true;
    }
}
