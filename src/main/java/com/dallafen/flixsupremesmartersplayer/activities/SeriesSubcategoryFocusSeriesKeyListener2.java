/*
 * On release of D-pad up, moves focus to the activity's ll_series view and consumes the key-up;
 * anything else returns false.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryFocusSeriesKeyListener2 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryFocusSeriesKeyListener2(SeriesSubcategoryActivity target) {
        activity = target;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // This checks ACTION_UP, so the key-down of the same press goes on to normal handling
        // first.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP: {
                    activity.ll_series.requestFocus();
                    // requestFocusFromTouch lets the focus move succeed in touch mode too.
                    activity.ll_series.requestFocusFromTouch();
                    return true;
                }
            }
        }
        return false;
    }
}
