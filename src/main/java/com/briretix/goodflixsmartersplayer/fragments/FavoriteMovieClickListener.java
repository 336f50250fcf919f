/*
 * Debounced click handler that forwards each accepted click, with the clicked view, to
 * FavoriteMovieFragment.onclick; clicks dropped by the butterknife base class before it re-enables
 * never reach the fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment fragment;
    final FavoriteMovieFragment_ViewBinding binding;

    FavoriteMovieClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
