/*
 * Debounced click listener that forwards the clicked view to FavoriteMovieFragment.onclick, so all
 * bound views share one handler.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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
        // Quick repeat taps are filtered out by the parent before reaching here.
        fragment.onclick(view);
    }
}
