/*
 * ButterKnife debounced click listener for a movie category view. Each accepted click reaches
 * doClick, which passes the view to the fragment's onclick.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickListener1 extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatClickListener1(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
