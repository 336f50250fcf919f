/*
 * View click handler that closes the activity's dialog field, read at click time, so it dismisses
 * whichever dialog the activity holds then.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class SeriesSubcategoryDismissClickListener implements View.OnClickListener {
   final SeriesSubcategoryActivity activity;

   SeriesSubcategoryDismissClickListener(SeriesSubcategoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.dialog.dismiss();
   }
}
