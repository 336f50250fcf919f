/*
 * Dialog button handler that opens the system's app details settings screen for this package, so
 * the user can grant a permission there by hand, shows a long toast telling them to do so, and
 * then closes the dialog.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieDetailPermissionListener implements DialogInterface.OnClickListener {
   final MovieDetailActivity activity;
   MovieDetailPermissionListener(MovieDetailActivity movieDetailActivity) {
      this.activity = movieDetailActivity;
   }

   public void onClick(DialogInterface dialog, int witch) {
      // Any exception while building or starting the intent is swallowed, so dismiss() still runs.
      try {
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         Uri uri = Uri.fromParts("package", this.activity.getPackageName(), (String)null);
         intent.setData(uri);
         // The settings screen returns to the activity with request code 101.
         this.activity.startActivityForResult(intent, 101);
         Toast.makeText(this.activity, this.activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
      } catch (Exception e) {
      }

      dialog.dismiss();
   }
}
