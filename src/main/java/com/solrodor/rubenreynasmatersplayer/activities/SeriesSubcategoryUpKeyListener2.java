/*
 * Key listener that moves focus to the activity's ll_series view when D-pad up is released.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryUpKeyListener2 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryUpKeyListener2(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP of D-pad up is consumed. The press itself returns false, so default focus
        // handling runs before this jump.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        this.activity.ll_series.requestFocus();
        this.activity.ll_series.requestFocusFromTouch();
        return true;
    }
}
