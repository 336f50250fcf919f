/*
 * Dialog button handler that turns off the favourite-movies activity's swipe-refresh spinner if it
 * is still refreshing. It changes nothing else.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class StopRefreshDialogListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;
  
  StopRefreshDialogListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (this.activity.swipeRefreshLayout.isRefreshing())
      this.activity.swipeRefreshLayout.setRefreshing(false); 
  }
}
