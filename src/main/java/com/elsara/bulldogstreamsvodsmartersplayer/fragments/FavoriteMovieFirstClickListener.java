/*
 * Click handler that passes the clicked view to the fragment's onclick method; as a Butter Knife
 * DebouncingOnClickListener, taps that arrive close together reach doClick only once.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieFirstClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieFirstClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
