/*
 * ButterKnife debounced click listener that forwards the tapped view to the movie category
 * fragment's onclick handler, shared with the other three bindings.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickBinding4 extends DebouncingOnClickListener {
  final MovieCatFragment_ViewBinding binding;

  final MovieCatFragment fragment;

  MovieCatClickBinding4(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  /**
   * Repeat clicks are dropped by the base class before reaching this method.
   */
  @Override
  public void doClick(View view) {
    fragment.onclick(view);
  }
}
