/*
 * Moves focus to the activity's ll_series view when D-pad up is released on the view it listens
 * to, and consumes that event; other keys and presses return false and go on to normal handling.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcatUpKeyListener2 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatUpKeyListener2(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on key release of D-pad up; everything else passes on.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || i != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        // requestFocusFromTouch also takes focus while the device is in touch mode, where plain
        // requestFocus can fail on views not focusable in that mode.
        this.activity.ll_series.requestFocus();
        this.activity.ll_series.requestFocusFromTouch();
        return true;
    }
}
