/*
 * Debounced tap handler for the movie fragment that passes each accepted click view to the
 * fragment's single onclick method.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieSecondClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieSecondClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
    this.binding =binding;
    this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment method gets the view so one handler can serve every bound control.
        fragment.onclick(view);
    }
}
