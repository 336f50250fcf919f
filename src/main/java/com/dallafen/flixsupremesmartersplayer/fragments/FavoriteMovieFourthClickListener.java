/*
 * Forwards clicks from a bound favourite-movie view to the fragment: the debouncing base class
 * lets one click through at a time, and doClick hands the pressed view to the fragment's onclick
 * method.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieFourthClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieFourthClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
