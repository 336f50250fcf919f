package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth debounced binding. Repeated quick taps are dropped by the debouncer before reaching
 * onclick.
 */
class FavoriteSeriesClickListenerFour extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerFour(FavoriteSeriesFragment_ViewBinding paramFavoriteSeriesFragment_ViewBinding, FavoriteSeriesFragment paramFavoriteSeriesFragment) {
    this.binding = paramFavoriteSeriesFragment_ViewBinding;
    this.fragment = paramFavoriteSeriesFragment;
  }
  
  @Override
  public void doClick(View paramView) { this.fragment.onclick(paramView); }
}
