package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of four identical debounced bindings. Each routes a different bound view to the fragment's
 * single onclick.
 */
class FavoriteSeriesClickListenerThree extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerThree(FavoriteSeriesFragment_ViewBinding paramFavoriteSeriesFragment_ViewBinding, FavoriteSeriesFragment paramFavoriteSeriesFragment) {
    this.binding = paramFavoriteSeriesFragment_ViewBinding;
    this.fragment = paramFavoriteSeriesFragment;
  }
  
  @Override
  public void doClick(View paramView) { this.fragment.onclick(paramView); }
}
