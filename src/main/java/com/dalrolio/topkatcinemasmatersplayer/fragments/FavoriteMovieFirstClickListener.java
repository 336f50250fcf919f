/*
 * Debounced click listener that passes each accepted tap to the fragment's onclick method, which
 * receives the tapped view and can branch on it.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieFirstClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieFirstClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding=binding;
        this.fragment= fragment;
    }

    @Override
    public void doClick(View view) {
        // The parent class drops rapid repeat taps before this method runs.
        fragment.onclick(view);
    }
}
