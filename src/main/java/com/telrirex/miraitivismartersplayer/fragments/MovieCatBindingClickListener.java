/*
 * ButterKnife debounced click listener that forwards clicks on a bound movie category view to the
 * fragment's onclick handler.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatBindingClickListener extends DebouncingOnClickListener {
     final MovieCatFragment_ViewBinding binding;
     final MovieCatFragment fragment;
    MovieCatBindingClickListener(MovieCatFragment_ViewBinding view, MovieCatFragment fragment) {
        this.binding=view;
        this.fragment=fragment;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before this runs, and the clicked view
     * is passed through unchanged.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
