package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding for another view. It forwards to the same onclick, so behaviour depends on the
 * clicked view's id.
 */
class FavoriteSeriesClickListenerTwo extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerTwo(FavoriteSeriesFragment_ViewBinding paramFavoriteSeriesFragment_ViewBinding, FavoriteSeriesFragment paramFavoriteSeriesFragment) {
    this.binding = paramFavoriteSeriesFragment_ViewBinding;
    this.fragment = paramFavoriteSeriesFragment;
  }
  
  @Override
  public void doClick(View paramView) { this.fragment.onclick(paramView); }
}
