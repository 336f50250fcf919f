/*
 * Favorite-movies click listener using ButterKnife's debouncing, so quick double taps count once;
 * each accepted click reaches the fragment's onclick method along with the view that was tapped.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieClickThree extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickThree(FavoriteMovieFragment_ViewBinding favoriteMovieFragment_ViewBinding, FavoriteMovieFragment favoriteMovieFragment) {
        this.binding = favoriteMovieFragment_ViewBinding;
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
