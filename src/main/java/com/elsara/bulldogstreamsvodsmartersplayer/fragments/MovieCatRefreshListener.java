/*
 * Swipe-to-refresh callback that does no reload itself; each pull calls showRefreshDialog on the
 * MovieCatFragment it was built with.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   MovieCatRefreshListener(MovieCatFragment fragment) {
      this.fragment = fragment;
   }

   public void onRefresh() {
      this.fragment.showRefreshDialog();
   }

   final MovieCatFragment fragment;
}
