/*
 * Click listener that closes whatever dialog the activity currently holds in its dialog field, so
 * that field must be set before a click comes in.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class MovieSubcategoryDismissClickListener implements View.OnClickListener {
   final MovieSubcategoryActivity activity;
   MovieSubcategoryDismissClickListener(MovieSubcategoryActivity movieSubcategoryActivity) {
      this.activity = movieSubcategoryActivity;
   }

   public void onClick(View v) {
      this.activity.dialog.dismiss();
   }
}
