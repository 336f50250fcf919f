/*
 * Debounced click handler that passes each accepted click, with its view, to
 * FavoriteMovieFragment.onclick; clicks the butterknife base class drops before it re-enables are
 * never forwarded to the fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieSecondClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment fragment;
    final FavoriteMovieFragment_ViewBinding binding;

    FavoriteMovieSecondClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
