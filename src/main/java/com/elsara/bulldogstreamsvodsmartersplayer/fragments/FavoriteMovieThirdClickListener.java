/*
 * Click handler created with the view binding and fragment; Butter Knife's debouncing drops taps
 * that arrive too close together, and every accepted one goes to the fragment's onclick.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieThirdClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieThirdClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
