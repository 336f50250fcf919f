package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Negative button that only closes the dialog and leaves the data untouched.
 */
class PlayListDialogDismissListener implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListDialogDismissListener(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
