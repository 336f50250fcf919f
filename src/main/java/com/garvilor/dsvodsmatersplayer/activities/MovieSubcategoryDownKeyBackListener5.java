/*
 * Key listener that moves focus to the activity's back control when the D-pad down key is pressed,
 * consuming that event.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryDownKeyBackListener5 implements View.OnKeyListener {
   final MovieSubcategoryActivity activity;
   MovieSubcategoryDownKeyBackListener5(MovieSubcategoryActivity movieSubcategoryActivity) {
      this.activity = movieSubcategoryActivity;
   }

   /**
    * Other keys and actions return false, so default navigation still handles them.
    */
   public boolean onKey(View v, int keyCode, KeyEvent event) {
      if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
         this.activity.ll_back.requestFocus();
         // requestFocusFromTouch also takes focus while the device is in touch mode.
         this.activity.ll_back.requestFocusFromTouch();
         return true;
      } else {
         return false;
      }
   }
}
