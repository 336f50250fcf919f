/*
 * Moves focus to the activity's back control when the down arrow is pressed on the view this
 * listener is set on.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class BackButtonKeyListener2 implements View.OnKeyListener {
    final MovieSubcategoryActivity activity;

    BackButtonKeyListener2(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key press (ACTION_DOWN) of DPAD_DOWN is consumed. Any other key, or the
        // release, returns false so default focus handling still runs.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        this.activity.ll_back.requestFocus();
        // requestFocusFromTouch also leaves touch mode, so focus lands even when plain
        // requestFocus would not take effect.
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
