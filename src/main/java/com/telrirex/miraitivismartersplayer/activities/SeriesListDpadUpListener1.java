/*
 * Sends focus to the activity's ll_series view when the D-pad up key is released on the view this
 * listener watches.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesListDpadUpListener1 implements View.OnKeyListener {
    final SeriesSubcategoryActivity activity;

    SeriesListDpadUpListener1(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // D-pad up released
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            // The press of D-pad up also returns false here, so default navigation runs on the
            // press and this listener sets the final focus on the release.
            return false;
        }
        this.activity.ll_series.requestFocus();
        this.activity.ll_series.requestFocusFromTouch();
        return true;
    }
}
