/*
 * Dialog button handler that stops the movie category refresh spinner if it is running. It then
 * calls PlaylistDialogs.clearAndOpen with the host activity and ApiConstants.dropMovieMessage.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class MovieCatRefreshErrorListener implements DialogInterface.OnClickListener {
  final MovieCatFragment fragment;
  
  MovieCatRefreshErrorListener(MovieCatFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The null check lets this run even when the refresh layout is not set.
    if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing())
      this.fragment.swipeRefreshLayout.setRefreshing(false); 
    PlaylistDialogs.clearAndOpen(this.fragment.getActivity(), ApiConstants.dropMovieMessage);
  }
}
