/*
 * Ties a swipe-to-refresh gesture to FavMoviesubCatActivity: every pull that starts a refresh
 * calls showRefreshDialog on that activity.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMovieSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FavMoviesubCatActivity activity;

  FavMovieSubCatRefreshListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.showRefreshDialog();
  }
}
