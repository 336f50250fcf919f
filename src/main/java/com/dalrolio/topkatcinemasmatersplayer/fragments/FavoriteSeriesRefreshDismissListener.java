/*
 * Dialog button handler that stops the favourites pull-to-refresh spinner, so closing the dialog
 * does not leave the indicator running.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

class FavoriteSeriesRefreshDismissListener implements DialogInterface.OnClickListener {
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesRefreshDismissListener(FavoriteSeriesFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Checking isRefreshing first leaves an already stopped spinner alone.
    if (this.fragment.swipeRefreshLayout.isRefreshing())
      this.fragment.swipeRefreshLayout.setRefreshing(false); 
  }
}
