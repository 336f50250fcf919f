/*
 * Key listener for SeriesSubcategoryActivity that moves focus onto the activity's ll_back view, so
 * remote or keyboard navigation can reach it.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryLlBackKeyListener1 implements View.OnKeyListener {
   final SeriesSubcategoryActivity activity;

   SeriesSubcategoryLlBackKeyListener1(SeriesSubcategoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
      // D-pad down pressed: move focus to the back button
      boolean handled = false;
      if(event.getAction() == KeyEvent.ACTION_DOWN) {
         if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            handled = true;
            this.activity.ll_back.requestFocus();
            // requestFocusFromTouch also leaves touch mode, so the focus move holds even after the
            // screen was last used by touch.
            this.activity.ll_back.requestFocusFromTouch();
         }
      }

      // Only the down-key press is consumed; its release and every other key return false and go
      // on to the view's default handling.
      return handled;
   }
}
