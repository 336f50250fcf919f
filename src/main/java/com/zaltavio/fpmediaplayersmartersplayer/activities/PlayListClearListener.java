/*
 * Dialog button handler that calls PlaylistDialogs.logoutToLogin with the activity's context,
 * whichever button index was pressed; it does not dismiss the dialog itself.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class PlayListClearListener implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListClearListener(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   public void onClick(DialogInterface dialog, int which) {
      PlaylistDialogs.logoutToLogin(this.activity.context);
   }
}
