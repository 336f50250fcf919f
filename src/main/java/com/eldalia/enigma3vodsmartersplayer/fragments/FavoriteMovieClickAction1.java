/*
 * Forwards a debounced click from a view bound by FavoriteMovieFragment_ViewBinding to the
 * fragment's onclick, passing the clicked view so the fragment can tell sources apart.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

class FavoriteMovieClickAction1 extends butterknife.internal.DebouncingOnClickListener {

    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickAction1(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
