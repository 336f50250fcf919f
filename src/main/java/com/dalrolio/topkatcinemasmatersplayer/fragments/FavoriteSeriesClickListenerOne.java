/*
 * Butter Knife debounced click listener for a bound favourite-series view. Repeated taps are
 * ignored until the first is handled, and the clicked view is forwarded to the fragment's onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClickListenerOne extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerOne(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) { this.fragment.onclick(view); }
}
