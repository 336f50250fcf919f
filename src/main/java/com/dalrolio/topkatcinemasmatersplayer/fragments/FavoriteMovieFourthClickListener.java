/*
 * Debounced click listener that sends a tap on to the movie fragment's shared onclick handler with
 * the view, and stores the binding beside it.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieFourthClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieFourthClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the parent class's debounce check passes.
        fragment.onclick(view);
    }
}
