/*
 * Dialog button handler that closes the dialog it was pressed on.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class PlayListDismissDialogListener implements DialogInterface.OnClickListener {

  final PlayListSubCatActivity activity;

  PlayListDismissDialogListener(final PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The button index is ignored, so every button just dismisses.
    dialog.dismiss();
  }
}
