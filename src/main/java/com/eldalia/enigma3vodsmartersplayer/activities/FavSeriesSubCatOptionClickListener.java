/*
 * Debounced click listener: DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs. The binding field is stored but never read here.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the favourite series screen's shared onclick handler, which tells
 * controls apart by view.
 */
class FavSeriesSubCatOptionClickListener extends DebouncingOnClickListener {
  final FavSeriesSubCatActivity_ViewBinding binding;
  final FavSeriesSubCatActivity target;

  FavSeriesSubCatOptionClickListener(FavSeriesSubCatActivity_ViewBinding binding, FavSeriesSubCatActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onclick(view);
  }
}
