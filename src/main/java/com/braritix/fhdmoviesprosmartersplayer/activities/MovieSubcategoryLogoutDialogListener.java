/*
 * Dialog button listener that logs out through AppUtils.logoutToLogin using the activity's
 * context, then dismisses the dialog.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class MovieSubcategoryLogoutDialogListener implements DialogInterface.OnClickListener {
  final MovieSubcategoryActivity activity;

  MovieSubcategoryLogoutDialogListener(MovieSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument is ignored, so any button wired to this listener logs out.
    AppUtils.logoutToLogin(activity.context);
    dialog.dismiss();
  }
}
