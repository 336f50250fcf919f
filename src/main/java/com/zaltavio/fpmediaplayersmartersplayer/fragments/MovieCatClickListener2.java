/*
 * A debounced click handler, built by the fragment's view binding, that passes the clicked view to
 * the movie category fragment's onclick method. The ButterKnife base class drops repeat clicks
 * until it re-enables itself on the main thread.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickListener2 extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment target;

    MovieCatClickListener2(MovieCatFragment_ViewBinding movieCatFragment_ViewBinding, MovieCatFragment movieCatFragment) {
        this.binding = movieCatFragment_ViewBinding;
        this.target = movieCatFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onclick(v);
    }
}
