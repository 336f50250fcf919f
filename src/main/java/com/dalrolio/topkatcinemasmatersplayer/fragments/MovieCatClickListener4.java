/*
 * Sends debounced clicks on a view bound through MovieCatFragment_ViewBinding to
 * MovieCatFragment.onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * MovieCatClickListener4.java
 * <p/>
 * Click listener for MovieCatFragment
 */
class MovieCatClickListener4 extends DebouncingOnClickListener {

    final MovieCatFragment fragment;
    private final MovieCatFragment_ViewBinding binding;

    MovieCatClickListener4(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked by the Butter Knife base class once a tap is accepted. The fragment receives the
     * clicked view and decides what to do with it.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }

}
