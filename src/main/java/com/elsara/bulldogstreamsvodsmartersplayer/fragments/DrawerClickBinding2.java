/*
 * ButterKnife debounced click listener that hands the clicked view to the drawer fragment's shared
 * onclick method, which gets the actual view pressed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickBinding2 extends DebouncingOnClickListener {
  final DrawerFragment_ViewBinding binding;

  final DrawerFragment fragment;

  DrawerClickBinding2(DrawerFragment_ViewBinding binding, DrawerFragment fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  /**
   * Runs only for clicks the debouncing base class lets through.
   */
  @Override
  public void doClick(View view) {
    fragment.onclick(view);
  }
}
