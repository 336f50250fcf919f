/*
 * Dialog button listener that closes its dialog and takes no other action.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
  final PlayListSubCatActivity activity;

  CancelDialogListener2(PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // The button index i is ignored, so any button bound here just dismisses.
    dialogInterface.dismiss();
  }
}
