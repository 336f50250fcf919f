/*
 * Debounced click listener for the favorite-movies screen: ButterKnife's base class drops rapid
 * repeat taps, and each accepted click is passed with its view to the fragment's onclick method.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieClickFour extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickFour(FavoriteMovieFragment_ViewBinding favoriteMovieFragment_ViewBinding, FavoriteMovieFragment favoriteMovieFragment) {
        this.binding = favoriteMovieFragment_ViewBinding;
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
