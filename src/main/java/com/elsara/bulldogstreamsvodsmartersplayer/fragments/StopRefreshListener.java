/*
 * Dialog button handler that stops the FavoriteSeriesFragment's swipe-refresh spinner if it is
 * showing; the dialog and button are not read and no data changes.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

class StopRefreshListener implements DialogInterface.OnClickListener {
   StopRefreshListener(FavoriteSeriesFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(DialogInterface dialog, int which) {
      if (this.fragment.swipeRefreshLayout.isRefreshing()) {
         this.fragment.swipeRefreshLayout.setRefreshing(false);
      }

   }

   final FavoriteSeriesFragment fragment;
}
