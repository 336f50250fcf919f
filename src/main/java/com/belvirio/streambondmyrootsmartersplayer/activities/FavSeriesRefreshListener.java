/*
 * Swipe-to-refresh hook for the favourite-series screen. Each pull only asks the activity to show
 * its refresh dialog and does not reload data here.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FavSeriesSubCatActivity activity;

  FavSeriesRefreshListener(FavSeriesSubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.showRefreshDialog();
  }
}
