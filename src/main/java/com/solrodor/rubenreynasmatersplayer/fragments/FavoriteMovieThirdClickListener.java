/*
 * Relays a debounced click on the favourite movie screen to fragment.onclick, so one handler in
 * the fragment covers this view too.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieThirdClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieThirdClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The handler receives the clicked view to decide what to do.
        fragment.onclick(view);
    }
}
