/*
 * ButterKnife debounced click listener that hands the clicked view to SeriesCatFragment.onclick,
 * the same handler the other series category bindings use.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickBinding2 extends DebouncingOnClickListener {
  final SeriesCatFragment_ViewBinding binding;

  final SeriesCatFragment fragment;

  SeriesCatClickBinding2(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  /**
   * Rapid repeat taps are filtered out by the base class before this call.
   */
  @Override
  public void doClick(View view) {
    fragment.onclick(view);
  }
}
