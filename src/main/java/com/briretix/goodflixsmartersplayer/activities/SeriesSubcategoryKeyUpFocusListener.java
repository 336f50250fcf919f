/*
 * Moves focus to the activity's ll_series view when the D-pad up key is released.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryKeyUpFocusListener implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryKeyUpFocusListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean didConsume = false;
        // This acts on the release, not the press, so the press itself is not consumed; default
        // navigation may move focus first, and the release then overrides it.
        if (event.getAction() == KeyEvent.ACTION_UP)
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                activity.ll_series.requestFocus();
                // requestFocusFromTouch leaves touch mode, so the jump still happens after touch
                // input.
                activity.ll_series.requestFocusFromTouch();
                didConsume = true;
            }
        return didConsume;
    }
}
