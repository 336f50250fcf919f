/*
 * Dialog button handler that, for whichever button it is attached to, calls
 * DialogHelper.logoutToLogin with the activity's context.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class PlayListClearListDialogListener implements DialogInterface.OnClickListener {

  final PlayListSubCatActivity activity;

  PlayListClearListDialogListener(final PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public void onClick(final DialogInterface dialogInterface, final int i) {
    // Goes through activity.context rather than the dialog, so the activity must have set that
    // field first.
    DialogHelper.logoutToLogin(activity.context);
  }
}
