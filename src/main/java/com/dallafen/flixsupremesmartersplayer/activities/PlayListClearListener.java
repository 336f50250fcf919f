/*
 * Dialog button handler that passes the activity's context to DialogHelper.logoutToLogin.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class PlayListClearListener implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;

   PlayListClearListener(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The dialog and which arguments are not consulted, so any button wired here has the same
      // effect.
      DialogHelper.logoutToLogin(this.activity.context);
   }
}
