/*
 * Key listener that moves focus to the activity's ll_back view when the D-pad down key is pressed.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SubcategoryDownKeyListener4 implements View.OnKeyListener {
        final MovieSubcategoryActivity activity;
        SubcategoryDownKeyListener4(MovieSubcategoryActivity activity){
            this.activity = activity;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only the key-down of DPAD_DOWN is consumed by returning true. Its key-up and every
            // other key return false, so the view's normal key handling continues.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    activity.ll_back.requestFocus();
                    activity.ll_back.requestFocusFromTouch();
                }else{return false;}
            }else {
                return false;
            }
            return true;
        }

}
