/*
 * Same forwarding as the other favorite movie click listeners: the debouncing base drops rapid
 * repeat taps, and doClick passes the clicked view to fragment.onclick.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class FavoriteMovieClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickListener3(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
