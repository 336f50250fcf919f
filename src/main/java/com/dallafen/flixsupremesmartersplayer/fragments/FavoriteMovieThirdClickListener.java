/*
 * Another forwarder of the same kind: ButterKnife's debouncing base ignores rapid repeat clicks,
 * and each accepted click reaches FavoriteMovieFragment.onclick together with the view that was
 * pressed.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
        this.fragment.onclick(view);
    }
}
