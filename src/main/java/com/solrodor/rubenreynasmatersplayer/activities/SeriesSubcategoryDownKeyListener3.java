/*
 * Key listener that moves focus to the activity's ll_back view when the D-pad down key is pressed.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryDownKeyListener3 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryDownKeyListener3(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a D-pad down press is consumed here; key releases and other keys return false and
        // are left to default handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        this.activity.ll_back.requestFocus();
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
