/*
 * Butter Knife debouncing listener that sends each accepted click on a bound movie category view,
 * with the view itself, to MovieCatFragment.onclick so that one method handles every bound
 * control.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickActionOne extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment target;

    MovieCatClickActionOne(MovieCatFragment_ViewBinding movieCatFragmentViewBinding, MovieCatFragment movieCatFragment) {
        this.binding = movieCatFragmentViewBinding;
        this.target = movieCatFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
