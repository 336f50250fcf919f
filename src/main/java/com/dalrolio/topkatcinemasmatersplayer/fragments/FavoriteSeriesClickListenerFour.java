/*
 * Butter Knife debounced click listener. DebouncingOnClickListener ignores further clicks until
 * the current one is handled, and doClick passes each accepted click, with its view, to the
 * fragment's onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClickListenerFour extends DebouncingOnClickListener {
  final FavoriteSeriesFragment_ViewBinding binding;
  
  final FavoriteSeriesFragment fragment;
  
  FavoriteSeriesClickListenerFour(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) { this.fragment.onclick(view); }
}
