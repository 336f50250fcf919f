/*
 * Dialog button handler that closes the dialog it was pressed on.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class PlayListCancelDialogListener implements android.content.DialogInterface.OnClickListener {

  final PlayListSubCatActivity activity;

  PlayListCancelDialogListener(PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // The button index i is ignored, so every button closes the dialog.
    dialogInterface.dismiss();
  }
}
