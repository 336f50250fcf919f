/*
 * Closes the activity's dialog when a view is clicked.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
  final PlayListSubCatActivity activity;

  PopupDismissListener(PlayListSubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The checks make a click with no dialog, or with one already closed, do nothing.
    if (activity.dialog != null && activity.dialog.isShowing()) {
      activity.dialog.dismiss();
    }
  }
}
