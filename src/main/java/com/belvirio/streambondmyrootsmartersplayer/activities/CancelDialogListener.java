package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Only closes the dialog; no state changes.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;
  
  CancelDialogListener(FavMoviesubCatActivity paramFavMoviesubCatActivity) {
    this.activity = paramFavMoviesubCatActivity;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
