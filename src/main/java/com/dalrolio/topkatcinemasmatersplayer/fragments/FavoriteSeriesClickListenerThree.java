/*
 * Forwards clicks on one bound view to the fragment's onclick, passing the view along. Quick
 * repeat taps are ignored by DebouncingOnClickListener until the first is handled.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClickListenerThree extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerThree(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) { this.fragment.onclick(view); }
}
