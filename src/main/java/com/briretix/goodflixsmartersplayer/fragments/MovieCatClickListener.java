/*
 * Debounced click handler that forwards each accepted click, with the clicked view, to
 * MovieCatFragment.onclick; clicks dropped by the butterknife base class before it re-enables
 * never reach it.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickListener extends DebouncingOnClickListener {
    final MovieCatFragment fragment;
    final MovieCatFragment_ViewBinding binding;

    MovieCatClickListener(MovieCatFragment_ViewBinding binding, MovieCatFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
