/*
 * Pull-to-refresh on the movie category screen does not reload directly; it first asks the
 * fragment to show its refresh confirmation.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MovieCatFragment fragment;
  
  MovieCatRefreshListener(MovieCatFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onRefresh() { this.fragment.showRefreshConfirmation(); }
}
