/*
 * Dialog button handler for the series subcategory screen. It only closes the dialog it belongs to
 * and leaves the activity's state untouched.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
