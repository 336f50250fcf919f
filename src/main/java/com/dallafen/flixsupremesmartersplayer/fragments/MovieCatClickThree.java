/*
 * Debounced click relay from the movie category view binding to MovieCatFragment.onclick.
 * ButterKnife's base class drops repeat clicks until re-enabled.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickThree extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatClickThree(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells the bound views apart by the view passed here.
        fragment.onclick(view);
    }
}
