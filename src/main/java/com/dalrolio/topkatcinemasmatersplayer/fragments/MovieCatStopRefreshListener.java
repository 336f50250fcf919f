/*
 * Dialog button handler that only turns off the movie category refresh spinner and leaves the data
 * as it was.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

class MovieCatStopRefreshListener implements DialogInterface.OnClickListener {
  final MovieCatFragment fragment;
  
  MovieCatStopRefreshListener(MovieCatFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // swipeRefreshLayout must be non-null here.
    if (this.fragment.swipeRefreshLayout.isRefreshing())
      this.fragment.swipeRefreshLayout.setRefreshing(false); 
  }
}
