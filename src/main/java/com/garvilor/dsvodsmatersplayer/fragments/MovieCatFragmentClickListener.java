/*
 * Click handler for a movie category view bound by MovieCatFragment_ViewBinding. ButterKnife's
 * debouncing base drops rapid repeat clicks, then doClick forwards the view to the fragment's
 * onclick.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatFragmentClickListener extends DebouncingOnClickListener {
    final MovieCatFragment fragment;
    final MovieCatFragment_ViewBinding binding;

    MovieCatFragmentClickListener(MovieCatFragment_ViewBinding fragmentMovieBinding, MovieCatFragment movieFragment) {
        this.binding = fragmentMovieBinding;
        this.fragment = movieFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
