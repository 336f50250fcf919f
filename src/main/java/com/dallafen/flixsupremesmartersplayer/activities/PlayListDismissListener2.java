/*
 * Closes the dialog that delivered the click, whatever button index arrives; nothing in the
 * activity is touched.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class PlayListDismissListener2 implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListDismissListener2(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
