/*
 * Debounced Butter Knife listener: each accepted click reaches the fragment's onclick together
 * with the clicked view, and extra taps arriving before the first is handled are dropped.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClickListenerTwo extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerTwo(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) { this.fragment.onclick(view); }
}
