/*
 * Key listener that moves focus to the activity's movie control when the D-pad up key is released.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class MovieSubcategoryUpKeyMoviesListener2 implements View.OnKeyListener {
   final MovieSubcategoryActivity activity;
   MovieSubcategoryUpKeyMoviesListener2(MovieSubcategoryActivity movieSubcategoryActivity) {
      this.activity = movieSubcategoryActivity;
   }

   /**
    * Only the key release is consumed; the press and other keys return false and reach the default
    * handling.
    */
   public boolean onKey(View v, int keyCode, KeyEvent event) {
      if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
         this.activity.ll_movie.requestFocus();
         // requestFocusFromTouch also takes focus while the device is in touch mode.
         this.activity.ll_movie.requestFocusFromTouch();
         return true;
      } else {
         return false;
      }
   }
}
