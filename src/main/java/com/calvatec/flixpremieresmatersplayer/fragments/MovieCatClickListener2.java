/*
 * Debounced ButterKnife click listener for a movie category view. The base class calls doClick per
 * accepted click, and the view goes to the fragment's onclick.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickListener2 extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatClickListener2(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
