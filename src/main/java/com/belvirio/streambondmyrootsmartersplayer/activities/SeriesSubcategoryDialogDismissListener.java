/*
 * Dialog button handler for SeriesSubcategoryActivity whose click closes the dialog that raised it
 * and does nothing else, whatever button index arrives.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class SeriesSubcategoryDialogDismissListener implements DialogInterface.OnClickListener {
   final SeriesSubcategoryActivity activity;

   SeriesSubcategoryDialogDismissListener(SeriesSubcategoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
