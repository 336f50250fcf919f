/*
 * Passes debounced clicks from a view bound for the favourite-movie fragment to its onclick
 * method, so the fragment's shared handler receives whichever view was pressed, with rapid repeat
 * taps filtered out by ButterKnife.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieSecondClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieSecondClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
