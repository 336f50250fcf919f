/*
 * Dialog button handler that logs the user out through DialogHelper.logoutToLogin, using the
 * activity's stored context, and then closes the dialog.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class MovieSubcategoryConfirmListener implements DialogInterface.OnClickListener {
   final MovieSubcategoryActivity activity;
   MovieSubcategoryConfirmListener(MovieSubcategoryActivity movieSubcategoryActivity) {
      this.activity = movieSubcategoryActivity;
   }

   public void onClick(DialogInterface dialog, int witch) {
      // Logout runs before dismiss(), whichever button index arrives.
      DialogHelper.logoutToLogin(this.activity.context);
      dialog.dismiss();
   }
}
