/*
 * Another debounced click handler for the favorite movie fragment; every accepted click hands the
 * tapped view to the fragment's onclick, which picks the action from that view.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class FavoriteMovieClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickListener2(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
