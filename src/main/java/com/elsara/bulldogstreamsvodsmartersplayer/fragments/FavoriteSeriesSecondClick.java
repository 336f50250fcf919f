/*
 * Debounced click listener that forwards each click, with its view, to
 * FavoriteSeriesFragment.onclick; the stored binding reference is never read here.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

class FavoriteSeriesSecondClick extends butterknife.internal.DebouncingOnClickListener {
   FavoriteSeriesSecondClick(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      this.fragment.onclick(view);
   }

   final FavoriteSeriesFragment_ViewBinding binding;
   final FavoriteSeriesFragment fragment;
}
