/*
 * Forwards a click on the favourite movie screen to the fragment's onclick handler, through
 * ButterKnife's debouncing listener so that rapid repeat clicks are dropped.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieFirstClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieFirstClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so onclick can tell the sources apart.
        fragment.onclick(view);
    }
}
