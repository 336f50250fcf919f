/*
 * Lets a swipe-down gesture on the favourite movies subcategory screen start the activity's
 * refresh confirmation instead of refreshing directly.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMoviesSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FavMoviesubCatActivity activity;

  FavMoviesSubCatRefreshListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.confirmRefresh();
  }
}
