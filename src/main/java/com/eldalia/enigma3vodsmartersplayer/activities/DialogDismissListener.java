/*
 * View click listener that closes the activity's current dialog if there is one.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
  final PlayListSubCatActivity activity;

  DialogDismissListener(PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public void onClick(View view) {
    // The null check covers a dialog that was never created, and isShowing avoids dismissing a
    // closed one.
    if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
      this.activity.dialog.dismiss();
    }
  }
}
