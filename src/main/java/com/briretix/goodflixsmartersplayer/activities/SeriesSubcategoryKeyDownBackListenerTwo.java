/*
 * Moves focus to the activity's ll_back view when the D-pad down key is pressed.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryKeyDownBackListenerTwo implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryKeyDownBackListenerTwo(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean didConsume = false;
        // Only the press is handled, and every other key or action returns false, so default focus
        // search still runs for them.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                activity.ll_back.requestFocus();
                // requestFocusFromTouch leaves touch mode first, so focus moves even if the user
                // last touched the screen.
                activity.ll_back.requestFocusFromTouch();
                didConsume = true;
            }
        return didConsume;
    }
}
