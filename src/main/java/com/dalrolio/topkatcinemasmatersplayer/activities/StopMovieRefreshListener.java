package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

/**
 * Dialog button that only stops the pull-to-refresh spinner if it is still running.
 */
class StopMovieRefreshListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;

  StopMovieRefreshListener(FavMoviesubCatActivity favMoviesubCatActivity) {
    this.activity = favMoviesubCatActivity;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    if (this.activity.swipeRefreshLayout.isRefreshing()) {
      this.activity.swipeRefreshLayout.setRefreshing(false);
    }
  }
}
