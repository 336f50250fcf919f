/*
 * Dialog button handler that only dismisses the dialog it belongs to, leaving the playlist screen
 * unchanged.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class PlayListCancelListener implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListCancelListener(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
