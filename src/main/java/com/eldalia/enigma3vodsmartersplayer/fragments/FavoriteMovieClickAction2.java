/*
 * Sends a click on its bound view to FavoriteMovieFragment.onclick with that view. Butter Knife's
 * debouncing base class drops taps that arrive too close together.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

class FavoriteMovieClickAction2 extends butterknife.internal.DebouncingOnClickListener {

    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickAction2(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
