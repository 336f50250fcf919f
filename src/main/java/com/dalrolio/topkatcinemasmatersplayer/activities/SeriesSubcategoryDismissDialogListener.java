/*
 * Closes whichever dialog reports the button press; the button index is ignored, so every button
 * simply dismisses it.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class SeriesSubcategoryDismissDialogListener implements DialogInterface.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryDismissDialogListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
