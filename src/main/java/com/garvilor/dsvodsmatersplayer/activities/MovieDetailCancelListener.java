/*
 * Dialog button handler that only dismisses the dialog; it reads neither the activity nor the
 * button index it is given.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailCancelListener implements DialogInterface.OnClickListener {
   final MovieDetailActivity activity;
  MovieDetailCancelListener(MovieDetailActivity movieDetailActivity) {
      this.activity = movieDetailActivity;
   }

   public void onClick(DialogInterface dialog, int witch) {
      dialog.dismiss();
   }
}
