/*
 * Swipe-to-refresh listener for the favorite-series screen; every pull gesture calls the
 * activity's showRefreshDialog and nothing else.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FavSeriesSubCatActivity activity;

  SeriesRefreshListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
    this.activity = favSeriesSubCatActivity;
  }

  @Override
  public void onRefresh() {
    this.activity.showRefreshDialog();
  }
}
