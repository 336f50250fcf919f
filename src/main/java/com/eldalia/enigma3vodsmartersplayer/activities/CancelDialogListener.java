/*
 * Dialog button listener that only closes the dialog it is attached to.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final PlayListSubCatActivity activity;

  CancelDialogListener(PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Dismisses the dialog whatever the button index i is.
    dialogInterface.dismiss();
  }
}
