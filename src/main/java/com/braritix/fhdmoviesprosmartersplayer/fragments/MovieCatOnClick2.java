/*
 * ButterKnife click listener for another MovieCatFragment view. Repeat clicks are filtered by the
 * debouncing base before the clicked view reaches the fragment's onclick.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatOnClick2 extends DebouncingOnClickListener {
    final MovieCatFragment fragment;
    final MovieCatFragment_ViewBinding binding;

    MovieCatOnClick2(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onclick(v);
    }
}
