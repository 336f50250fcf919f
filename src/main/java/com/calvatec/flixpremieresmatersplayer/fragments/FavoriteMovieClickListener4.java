/*
 * Debounced listener that forwards each accepted click to the favorite movie fragment's onclick,
 * so the handling for the tapped view sits in the fragment.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class FavoriteMovieClickListener4 extends butterknife.internal.DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickListener4(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
