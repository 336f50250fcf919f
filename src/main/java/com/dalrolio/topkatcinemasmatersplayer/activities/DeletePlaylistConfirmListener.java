/*
 * Dialog confirm handler that ignores which button fired and passes the activity's context to
 * PlaylistDialogs.logout.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class DeletePlaylistConfirmListener implements DialogInterface.OnClickListener {
  final PlayListSubCatActivity activity;

  DeletePlaylistConfirmListener(PlayListSubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog and button are not read, so any button this listener is set on starts the logout.
    PlaylistDialogs.logout(activity.context);
  }
}
