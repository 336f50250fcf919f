/*
 * Sends focus to the activity's ll_back view when D-pad down is pressed on the view this listener
 * watches.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class BackButtonDpadDownListener2 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    BackButtonDpadDownListener2(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // D-pad down pressed
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            // Other keys, and the release of D-pad down, go on to the view's default handling.
            return false;
        }
        // Both requests are made so focus lands whether or not the device is in touch mode.
        this.activity.ll_back.requestFocus();
        this.activity.ll_back.requestFocusFromTouch();
        return true;
    }
}
