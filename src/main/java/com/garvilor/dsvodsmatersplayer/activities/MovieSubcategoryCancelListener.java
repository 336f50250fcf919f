/*
 * Dialog button handler on the subcategory screen that only closes the dialog; the activity
 * reference and button index go unread.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class MovieSubcategoryCancelListener implements DialogInterface.OnClickListener {
   final MovieSubcategoryActivity activity;
   MovieSubcategoryCancelListener(MovieSubcategoryActivity movieSubcategoryActivity) {
      this.activity = movieSubcategoryActivity;
   }

   public void onClick(DialogInterface dialog, int witch) {
      dialog.dismiss();
   }
}
