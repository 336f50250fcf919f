/*
 * Key listener for SeriesSubcategoryActivity that moves focus onto the activity's ll_series view
 * when the up key is released.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.KeyEvent;
import android.view.View;

class SeriesSubcategoryLlSeriesKeyListener2 implements View.OnKeyListener {
   final SeriesSubcategoryActivity activity;

   SeriesSubcategoryLlSeriesKeyListener2(SeriesSubcategoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
      // D-pad up released: move focus to the series list
      boolean handled = false;
      if(event.getAction() == KeyEvent.ACTION_UP) {
         if(keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            handled = true;
            this.activity.ll_series.requestFocus();
            // requestFocusFromTouch also leaves touch mode, so the focus move holds even after the
            // screen was last used by touch.
            this.activity.ll_series.requestFocusFromTouch();
         }
      }

      // The up-key press itself returns false and takes its default path first; only the release
      // is consumed here, and other keys pass.
      return handled;
   }
}
