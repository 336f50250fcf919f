/*
 * Dialog button handler whose sole effect is closing the dialog; the activity and the button index
 * go unread.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailCloseListener implements DialogInterface.OnClickListener {
   final MovieDetailActivity activity;
  MovieDetailCloseListener(MovieDetailActivity movieDetailActivity) {
      this.activity = movieDetailActivity;
   }

   public void onClick(DialogInterface dialog, int witch) {
      dialog.dismiss();
   }
}
