/*
 * Closes the dialog on any button it is set on; the which argument is not read, so every button
 * behaves the same.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
