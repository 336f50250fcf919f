/*
 * Click binding forwarding the pressed view to MovieCatFragment.onclick, where views are told
 * apart; the ButterKnife debouncing parent discards later clicks until its posted re-enable
 * executes.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClickListener4 extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatClickListener4(MovieCatFragment_ViewBinding movieCatFragment_ViewBinding, MovieCatFragment fragment) {
        this.binding = movieCatFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
