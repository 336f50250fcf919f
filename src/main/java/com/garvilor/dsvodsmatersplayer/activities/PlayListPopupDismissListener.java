/*
 * Click handler that closes the activity's sort dialog when it is open.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class PlayListPopupDismissListener implements View.OnClickListener {

  final PlayListSubCatActivity activity;

  PlayListPopupDismissListener(PlayListSubCatActivity playListSubCatActivity) {
    activity = playListSubCatActivity;
  }

  @Override
  public void onClick(View dialog) {
    // A null or already hidden sortDialog makes the click do nothing.
    if (activity.sortDialog != null && activity.sortDialog.isShowing()) {
      activity.sortDialog.dismiss();
    }
  }
}
