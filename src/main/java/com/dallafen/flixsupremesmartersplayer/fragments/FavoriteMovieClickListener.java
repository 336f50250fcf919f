/*
 * Routes a click on a view bound for the favourite-movie screen to FavoriteMovieFragment.onclick,
 * after ButterKnife's DebouncingOnClickListener has dropped repeat clicks that arrive before the
 * previous one is handled.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
