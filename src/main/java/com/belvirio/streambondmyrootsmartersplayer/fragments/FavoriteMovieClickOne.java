/*
 * ButterKnife DebouncingOnClickListener subclass that forwards every accepted click on the
 * favorite-movies screen, with the clicked view, to the fragment's single onclick handler for
 * dispatch.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieClickOne extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickOne(FavoriteMovieFragment_ViewBinding favoriteMovieFragment_ViewBinding, FavoriteMovieFragment favoriteMovieFragment) {
        this.binding = favoriteMovieFragment_ViewBinding;
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
