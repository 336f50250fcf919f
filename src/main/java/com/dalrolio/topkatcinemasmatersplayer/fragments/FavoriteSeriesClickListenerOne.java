package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click handler. It forwards to the fragment's shared onclick, which
 * decides by view id.
 */
class FavoriteSeriesClickListenerOne extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerOne(FavoriteSeriesFragment_ViewBinding paramFavoriteSeriesFragment_ViewBinding, FavoriteSeriesFragment paramFavoriteSeriesFragment) {
    this.binding = paramFavoriteSeriesFragment_ViewBinding;
    this.fragment = paramFavoriteSeriesFragment;
  }
  
  @Override
  public void doClick(View paramView) { this.fragment.onclick(paramView); }
}
