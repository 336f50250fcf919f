/*
 * Dialog click listener that, whichever button is pressed, turns off the activity's
 * pull-to-refresh spinner if it is still running, and otherwise changes nothing.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class FavSeriesDialogClickListener implements DialogInterface.OnClickListener {
  final FavSeriesSubCatActivity activity;
  FavSeriesDialogClickListener(FavSeriesSubCatActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is ignored, so every button of the dialog takes this same path.
    if (activity.swipeRefreshLayout.isRefreshing())
      activity.swipeRefreshLayout.setRefreshing(false);
  }
}
