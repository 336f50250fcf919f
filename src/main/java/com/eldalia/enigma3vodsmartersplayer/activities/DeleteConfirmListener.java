/*
 * Positive button listener for a PlayListSubCatActivity dialog that signs the user out and goes to
 * the login screen.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
  final PlayListSubCatActivity activity;

  DeleteConfirmListener(PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Uses the activity's stored context and ignores which dialog or button fired.
    PlaylistDialogs.logoutToLogin(this.activity.context);
  }
}
