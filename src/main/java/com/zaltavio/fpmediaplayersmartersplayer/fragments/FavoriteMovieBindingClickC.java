/*
 * Hands each accepted click to FavoriteMovieFragment.onclick. The debouncing base class swallows
 * clicks that follow too soon after an accepted one, before doClick runs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteMovieBindingClickC extends DebouncingOnClickListener {
    final FavoriteMovieFragment_ViewBinding binding;
    final FavoriteMovieFragment fragment;

    FavoriteMovieBindingClickC(FavoriteMovieFragment_ViewBinding binding, FavoriteMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
