/*
 * Click listener that ignores the clicked view and calls showMoviesTab on the FavoriteTabFragment
 * it was built with.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

class FavoriteTabSortClick implements View.OnClickListener {
   FavoriteTabSortClick(FavoriteTabFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(View view) {
      this.fragment.showMoviesTab();
   }

   final FavoriteTabFragment fragment;
}
