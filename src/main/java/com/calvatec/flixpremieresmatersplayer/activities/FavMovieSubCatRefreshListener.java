/*
 * Forwards the swipe-to-refresh gesture of the favorite-movie subcategory screen to its activity,
 * where confirmRefresh decides what the refresh does.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMovieSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FavMoviesubCatActivity activity;

  FavMovieSubCatRefreshListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.confirmRefresh();
  }
}
