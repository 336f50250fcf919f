/*
 * Click handler whose Butter Knife debouncing base filters rapid repeat taps; each accepted click
 * passes its view straight to the favorite movie fragment's onclick.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class FavoriteMovieClickListener extends butterknife.internal.DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
