/*
 * Moves focus to the activity's ll_series view when the D-pad up key is released on the view this
 * listener is attached to.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesUpKeyListenerSecond implements View.OnKeyListener{
    final SeriesSubcategoryActivity activity;

    SeriesUpKeyListenerSecond(SeriesSubcategoryActivity series) {
        activity = series;
    }

    @Override
    public boolean onKey(View v, int KeyCode, KeyEvent event) {
        boolean x = false;
        // Acts on the release only, so the press of D-pad up returns false and goes on to normal
        // handling first.
        if(event.getAction()==KeyEvent.ACTION_UP){
            if(KeyCode == KeyEvent.KEYCODE_DPAD_UP) {

                activity.ll_series.requestFocus();
                activity.ll_series.requestFocusFromTouch();
                // Returning true consumes the release.
                x = true;

            }
        }
        return x;

    }
}
