/*
 * Key listener for SeriesSubcategoryActivity that focuses ll_series, normally and from touch mode,
 * once the D-pad up key is released.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesListFocusUpKeyListenerB implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesListFocusUpKeyListenerB(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_UP of KEYCODE_DPAD_UP is consumed; the press and every other key return
        // false and stay available to default handling.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        this.activity.ll_series.requestFocus();
        this.activity.ll_series.requestFocusFromTouch();
        return true;
    }
}
