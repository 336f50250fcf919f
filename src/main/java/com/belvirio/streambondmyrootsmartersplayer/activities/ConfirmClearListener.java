/*
 * Dialog button handler that calls PlayerHelper.logout with the favourite-movies activity's stored
 * context whenever the button it is wired to is pressed. It does not dismiss the dialog itself.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class ConfirmClearListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;

  ConfirmClearListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PlayerHelper.logout(this.activity.context);
  }
}
