/*
 * Routes a debounced click from the favourite movie screen to the fragment's single onclick
 * handler, the same target the other numbered listeners use.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieSecondClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieSecondClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one handler serve several buttons.
        fragment.onclick(view);
    }
}
