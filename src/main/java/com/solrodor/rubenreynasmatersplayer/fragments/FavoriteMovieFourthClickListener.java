/*
 * Sends one of the favourite movie screen's click sources to fragment.onclick, with repeated quick
 * clicks suppressed by ButterKnife's DebouncingOnClickListener.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieFourthClickListener extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieFourthClickListener(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view goes along so the shared handler can dispatch on it.
        fragment.onclick(view);
    }
}
