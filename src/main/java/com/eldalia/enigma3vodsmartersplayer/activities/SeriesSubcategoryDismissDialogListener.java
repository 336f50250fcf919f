/*
 * Dialog button handler whose only action is to dismiss the dialog that reported the click.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class SeriesSubcategoryDismissDialogListener implements DialogInterface.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryDismissDialogListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  /**
   * It uses the dialog passed in rather than an activity field, so it works for whichever dialog
   * it is attached to. The button index is ignored.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
