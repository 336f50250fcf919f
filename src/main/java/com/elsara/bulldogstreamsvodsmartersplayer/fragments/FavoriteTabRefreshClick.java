/*
 * Click listener that ignores the clicked view and calls showSeriesTab on the FavoriteTabFragment
 * passed to its constructor.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

class FavoriteTabRefreshClick implements View.OnClickListener {
   FavoriteTabRefreshClick(FavoriteTabFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(View view) {
      this.fragment.showSeriesTab();
   }

   final FavoriteTabFragment fragment;
}
