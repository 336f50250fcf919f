/*
 * Key listener for remote navigation on the subcategory screen: a D-pad down press moves focus to
 * the back control and consumes the event.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryBackFocusKeyListener1 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    SubcategoryBackFocusKeyListener1(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only handle D-pad down on key press
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            // Returning false leaves every other key and action to the default handling.
            return false;
        }
        activity.ll_back.requestFocus();
        // The touch variant also takes focus when the device is in touch mode, where plain
        // requestFocus may not.
        activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
