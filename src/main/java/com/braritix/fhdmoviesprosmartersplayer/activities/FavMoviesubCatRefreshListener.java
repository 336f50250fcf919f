/*
 * Forwards each swipe-to-refresh gesture to the activity's showRefreshDialog, so what a refresh
 * does is decided by FavMoviesubCatActivity rather than here.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMoviesubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FavMoviesubCatActivity activity;

  FavMoviesubCatRefreshListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.showRefreshDialog();
  }
}
