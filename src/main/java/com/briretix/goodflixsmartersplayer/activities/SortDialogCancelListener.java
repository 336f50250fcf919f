/*
 * Closes the sort dialog held in the activity's dialog field when cancel is clicked, doing nothing
 * if it is null or already hidden; no setting changes.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class SortDialogCancelListener implements View.OnClickListener {
  final SortMenuCallback callback;

  SortDialogCancelListener(SortMenuCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    if ((callback.activity.dialog != null) && (callback.activity.dialog.isShowing()))
      callback.activity.dialog.dismiss();
  }
}
