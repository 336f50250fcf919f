/*
 * Dialog button handler that asks the activity to request storage permission and then closes the
 * dialog.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailConfirmListener implements DialogInterface.OnClickListener {
   final  MovieDetailActivity activity;
   MovieDetailConfirmListener(MovieDetailActivity movieDetailActivity) {
      this.activity = movieDetailActivity;
   }

   /**
    * The button index is ignored, so any button wired to this listener starts the request.
    */
   public void onClick(DialogInterface dialog, int witch) {
      this.activity.requestStoragePermission();
      dialog.dismiss();
   }
}
