/*
 * Debounced listener that routes accepted clicks from the favorite-movies screen to the fragment's
 * onclick, passing the tapped view so that one method can handle several buttons.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieClickTwo extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickTwo(FavoriteMovieFragment_ViewBinding favoriteMovieFragment_ViewBinding, FavoriteMovieFragment favoriteMovieFragment) {
        this.binding = favoriteMovieFragment_ViewBinding;
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
