/*
 * Dialog button handler whose one action is dismissing the dialog that delivered the click,
 * whichever button was pressed.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class PlayListDismissListener1 implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListDismissListener1(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
