/*
 * Forwards a click on the favourite movie screen to the fragment's onclick; the debouncing base
 * class ignores repeat clicks until it re-enables clicks on the main thread.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the favourite movies screen to the fragment's onclick.
 */
class MovieSearchClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    MovieSearchClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same onclick receives every bound view, so it must switch on the id of the view.
        fragment.onclick(view);
    }
}
