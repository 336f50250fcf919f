/*
 * On a D-pad down press, sends focus to ll_back and consumes the event; releases and other keys
 * return false and pass on.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryDownKeyFocusListener3 implements View.OnKeyListener {
    private final MovieSubcategoryActivity activity;

    MovieSubcategoryDownKeyFocusListener3(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            activity.ll_back.requestFocus();
            // requestFocusFromTouch leaves touch mode first, so focus lands even after touch
            // input.
            activity.ll_back.requestFocusFromTouch();
            return true;
        }
        return false;
    }
}
