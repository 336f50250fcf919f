/*
 * Click handler that closes the activity's current dialog; the null and isShowing checks make a
 * click with no dialog, or an already closed one, do nothing.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class PlayListPopupDismissListener implements android.view.View.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListPopupDismissListener(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      if(this.activity.dialog != null && this.activity.dialog.isShowing()) {
         this.activity.dialog.dismiss();
      }

   }
}
