/*
 * Dialog button handler that closes the dialog it belongs to, whichever button was pressed, and
 * leaves all activity and cache state untouched.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;
  
  CancelDialogListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
