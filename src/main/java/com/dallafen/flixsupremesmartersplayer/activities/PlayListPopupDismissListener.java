/*
 * Click handler that closes the activity's dialog if one exists and is showing.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class PlayListPopupDismissListener implements View.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListPopupDismissListener(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // These guards make the click harmless when no dialog exists or it is already closed.
      if(this.activity.dialog != null && this.activity.dialog.isShowing()) {
         this.activity.dialog.dismiss();
      }

   }
}
