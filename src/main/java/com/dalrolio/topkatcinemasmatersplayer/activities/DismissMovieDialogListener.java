/*
 * Dialog button handler that only closes the dialog it is attached to; the stored activity
 * reference is never read.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class DismissMovieDialogListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;

  DismissMovieDialogListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }
}
