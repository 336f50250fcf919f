/*
 * Moves focus to the activity's ll_back view when the D-pad down key is pressed on the view this
 * listener is attached to.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesBackKeyListenerSecond implements View.OnKeyListener{

    final SeriesSubcategoryActivity activity;

    SeriesBackKeyListenerSecond(SeriesSubcategoryActivity series) {
        activity = series;
    }
    @Override
    public boolean onKey(View v, int KeyCode, KeyEvent event) {
        boolean x = false;
        // Only the press of D-pad down is handled; its release and every other key return false
        // and go on to normal handling.
        if(event.getAction()==KeyEvent.ACTION_DOWN){
            if(KeyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

                activity.ll_back.requestFocus();
                activity.ll_back.requestFocusFromTouch();
                // Returning true consumes the press.
                x= true;

            }
        }
        return x;

    }
}
