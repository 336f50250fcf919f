/*
 * Click handler created by the favourite movies view binding. ButterKnife's debouncing base
 * filters quick repeat taps, and each accepted tap is passed as its view to the fragment's
 * onclick.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieClickListener3 extends DebouncingOnClickListener {
    final FavoriteMovieFragment fragment;
    final FavoriteMovieFragment_ViewBinding binding;

    FavoriteMovieClickListener3(FavoriteMovieFragment_ViewBinding fragmentFavoriteMovieBinding, FavoriteMovieFragment favoriteMovieFragment) {
        this.binding = fragmentFavoriteMovieBinding;
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
