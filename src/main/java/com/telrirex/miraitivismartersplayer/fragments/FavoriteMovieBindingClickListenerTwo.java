/*
 * ButterKnife debounced click listener that forwards clicks on a bound favorite movie view to the
 * fragment's single onclick handler.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieBindingClickListenerTwo extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
   final FavoriteMovieFragment fragment;


    FavoriteMovieBindingClickListenerTwo(FavoriteMovieFragment_ViewBinding view, FavoriteMovieFragment fragment) {
        this.binding=view;
        this.fragment=fragment;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before calling this, and the clicked
     * view is passed through so the fragment sees which control fired.
     */
    @Override
    public void doClick(View view) {

        this.fragment.onclick(view);
    }

}
