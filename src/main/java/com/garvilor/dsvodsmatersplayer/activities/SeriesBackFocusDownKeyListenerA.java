/*
 * Key listener for SeriesSubcategoryActivity that moves focus to the activity's ll_back view when
 * the D-pad down key is pressed; every other key or action is left unhandled.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesBackFocusDownKeyListenerA implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesBackFocusDownKeyListenerA(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false lets other listeners and the view's default key handling see every event
        // except the D-pad-down press.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        this.activity.ll_back.requestFocus();
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
