/*
 * Key handler that moves focus to the subcategory screen's back control when D-pad down is
 * pressed, so remote or keyboard navigation can reach it.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryBackFocusKeyListener implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryBackFocusKeyListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the press of D-pad down is consumed. Its release and every other key return false,
        // so the default handling still runs for them.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        this.activity.ll_back.requestFocus();
        // This also takes the window out of touch mode, so the focus shows even after the screen
        // was touched.
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
