/*
 * Dialog button handler that closes the dialog which raised the click, whatever the button,
 * without changing the activity.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class DialogDismissListenerB implements DialogInterface.OnClickListener {
  final PlayListSubCatActivity activity;

  DialogDismissListenerB(PlayListSubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
