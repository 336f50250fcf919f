/*
 * Forwards debounced clicks from views bound by MovieCatFragment_ViewBinding to
 * MovieCatFragment.onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * MovieCatClickListener.java
 * <p/>
 * Click listener for MovieCatFragment
 */
class MovieCatClickListener extends DebouncingOnClickListener {

    final MovieCatFragment fragment;
    private final MovieCatFragment_ViewBinding binding;

    MovieCatClickListener(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife's base class calls this only for taps that pass its debounce. The view is
     * handed on so the fragment's onclick can tell which control was pressed.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }

}
