/*
 * Catches the D-pad down key-down, moves focus to the activity's ll_back view and consumes it;
 * anything else returns false and goes on.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryFocusBackKeyListener3 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryFocusBackKeyListener3(SeriesSubcategoryActivity target) {
        activity = target;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    activity.ll_back.requestFocus();
                    // Calling requestFocusFromTouch after requestFocus leaves touch mode, so the
                    // focus move still takes effect there.
                    activity.ll_back.requestFocusFromTouch();
                    return true;
                }
            }
        }
        return false;
    }
}
