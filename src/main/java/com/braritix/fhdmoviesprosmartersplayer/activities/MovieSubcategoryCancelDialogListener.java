/*
 * Dialog button listener that only dismisses the dialog it was clicked in. The stored activity and
 * the which index play no part.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class MovieSubcategoryCancelDialogListener implements DialogInterface.OnClickListener {
  final MovieSubcategoryActivity activity;

  MovieSubcategoryCancelDialogListener(MovieSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
