/*
 * Dialog button handler that passes the favorite-movies activity's stored context to
 * PlaylistDialogs.logout; it uses neither the dialog nor the index of the clicked button.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class MovieResetDialogListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;

  MovieResetDialogListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(DialogInterface dialog, int which) {
    PlaylistDialogs.logout((Context) this.activity.context);
  }
}
