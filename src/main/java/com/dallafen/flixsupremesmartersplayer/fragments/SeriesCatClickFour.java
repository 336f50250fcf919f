/*
 * Debounced click relay from the series category view binding to SeriesCatFragment.onclick.
 * ButterKnife's base class drops repeat clicks until re-enabled.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickFour extends DebouncingOnClickListener {
    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatClickFour(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells the bound views apart by the view passed here.
        fragment.onclick(view);
    }
}
